/*
 * Shows a list of ClockBean entries as cards and hands the tapped bean to the onItemClick
 * callback. replaceItems swaps in a whole new list and redraws everything. The view holder fills
 * in the title, label, elapsed total and time from the bean. It then colours the texts and
 * divider, and sets the card background from either a drawable resource or a colour. When both
 * colours are left at -2, the card falls back to built-in white text on an orange background, and
 * that orange is also passed to ThemeColor as the status bar colour.
 */
package com.dalvebex.trafficage.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvebex.trafficage.databinding.AgeRecycleItemClockBinding
import com.xm.module_fake.clock.database.ClockBean
import unnamed.ThemeColor

class AgeClockAdapter(val onItemClick: (ClockBean) -> Unit) : RecyclerView.Adapter<AgeClockAdapter.ItemViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder. Callers should change it only through replaceItems,
     * so the adapter is notified after each change.
     */
    val items = ArrayList<ClockBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = AgeRecycleItemClockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<ClockBean>) {
        items.clear()
        items.removeAll(items)
        // The list's elements are copied into this adapter's own list, so later changes to the
        // caller's list object do not alter what is shown.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The listener keeps the bind-time position and reads items at click time, so it passes
        // whatever bean sits at that index when tapped.
        holder.bind(items[position], position)
        holder.itemView.setOnClickListener {
            onItemClick(items[position])
        }
    }

    /**
     * Holds one card's binding; bind sets every coloured view on every call, so a recycled card
     * keeps no colours from its previous bean.
     */
    class ItemViewHolder(val binding: AgeRecycleItemClockBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: ClockBean, position: Int) {
            // Countdown beans get a prefix in front of the name and a different word in tvAlready;
            // other beans show the plain name.
            if (bean.isCountDown) {
                binding.tvTitle.text = "距离" + bean.name
                binding.tvAlready.text = "还有"
            } else {
                binding.tvTitle.text = bean.name
                binding.tvAlready.text = "已"
            }
            // A text colour of -2 falls back to the default colours
            if (bean.textColor == -2) {
                // Both parity branches apply the same white, so the position has no visible effect
                // on the default text colour.
                if (position % 2 == 0) {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvAlready.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvTotal.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvDay.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.viewLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvAlready.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvTotal.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvDay.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.viewLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                // Any other value is used directly as an ARGB colour int for all five text views
                // and the divider line.
                binding.tvTitle.setTextColor(bean.textColor)
                binding.tvAlready.setTextColor(bean.textColor)
                binding.tvTotal.setTextColor(bean.textColor)
                binding.tvDay.setTextColor(bean.textColor)
                binding.tvTime.setTextColor(bean.textColor)
                binding.viewLine.setBackgroundColor(bean.textColor)
            }
            binding.tvTotal.text = bean.goneTime
            binding.tvTime.text = bean.time
            // A non-zero drawable resource takes precedence, and backgroundColor is then ignored
            // entirely.
            if (bean.backgroundRes != 0) {
                binding.clClock.background = ContextCompat.getDrawable(binding.root.context, bean.backgroundRes)
            } else {
                // A background colour of -2 falls back to the default colour
                if (bean.backgroundColor == -2) {
                    if (position % 2 == 0) {
                        // All four branches give the same orange. The status bar call runs on
                        // every bind of a default-coloured card, so the most recently bound such
                        // card sets it last.
                        if (bean.isCountDown) {
                            binding.clClock.setBackgroundColor(Color.parseColor("#FF8437"))
                            ThemeColor.setStatusBarColor(Color.parseColor("#FF8437"))
                        } else {
                            binding.clClock.setBackgroundColor(Color.parseColor("#FF8437"))
                            ThemeColor.setStatusBarColor(Color.parseColor("#FF8437"))
                        }
                    } else {
                        if (bean.isCountDown) {
                            binding.clClock.setBackgroundColor(Color.parseColor("#FF8437"))
                            ThemeColor.setStatusBarColor(Color.parseColor("#FF8437"))
                        } else {
                            binding.clClock.setBackgroundColor(Color.parseColor("#FF8437"))
                            ThemeColor.setStatusBarColor(Color.parseColor("#FF8437"))
                        }
                    }
                } else {
                    // A custom background colour only paints the card and makes no status bar
                    // call.
                    binding.clClock.setBackgroundColor(bean.backgroundColor)
                }
            }

        }

    }
}
