/*
 * Shows a row of colour swatches, one per entry in selectionStates, with a check mark shown over
 * selected ones. The item count comes from the flag list, and the swatch drawn at each index is
 * fixed by its position. Taps only report the index to onItemClick. The flags change through
 * updateStates, which replaces them all, or through toggleSelection, which moves the mark.
 */
package com.dalvebex.trafficage.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvebex.trafficage.R
import com.dalvebex.trafficage.databinding.AgeRecycleItemColorBinding
import unnamed.hide
import unnamed.show

class AgeColorAdapter(val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<AgeColorAdapter.ColorItemViewHolder>() {

    /**
     * Starts with six unselected flags, one per swatch drawn in bind; updateStates may replace
     * them with a list of any length.
     */
    val selectionStates = mutableListOf<Boolean>().apply { repeat(6) { add(false) } }
    /**
     * -1 means no swatch is tracked as selected.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return selectionStates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorItemViewHolder {
        val binding = AgeRecycleItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateStates(newStates: List<Boolean>) {
        selectionStates.clear()
        selectionStates.addAll(newStates)
        // indexOfFirst gives -1 when no flag is true; if several are true, only the first is
        // tracked.
        selectedPosition = selectionStates.indexOfFirst { it }
        notifyDataSetChanged()
    }

    // Turns the previously selected item off (or, tapped again, back on) and flips the newly chosen one
    fun toggleSelection(position: Int) {
        // Example: with 2 selected, tapping 4 turns 2 off and 4 on. Tapping 4 again turns it off,
        // and a third tap turns it back on through the selectedPosition == position case.
        if (selectedPosition != -1 && selectedPosition < selectionStates.size &&
            (selectionStates[selectedPosition] || selectedPosition == position)) {
            selectionStates[selectedPosition] = !selectionStates[selectedPosition]
            notifyItemChanged(selectedPosition)
        }

        // The bounds checks keep out-of-range positions from touching the list, though
        // selectedPosition still takes their value.
        if (selectedPosition != position && position != -1 && position < selectionStates.size) {
            selectionStates[position] = !selectionStates[position]
            notifyItemChanged(position)
        }

        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ColorItemViewHolder, position: Int) {
        holder.bind(position, selectionStates[position])
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    class ColorItemViewHolder(val binding: AgeRecycleItemColorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, selected: Boolean) {
            // Holders are recycled, so the tint is cleared before positions 1 and 5+ set their
            // own.
            binding.selectImage.clearColorFilter()
            when (position) {
                0 -> binding.colorImage.setImageResource(R.drawable.shape_oval_000000)

                1 -> {
                    binding.colorImage.setImageResource(R.drawable.shape_oval_ffffff)
                    binding.selectImage.setColorFilter(Color.BLACK)
                }

                2 -> binding.colorImage.setImageResource(R.drawable.shape_oval_fffe00)
                3 -> binding.colorImage.setImageResource(R.drawable.shape_oval_87f500)
                4 -> binding.colorImage.setImageResource(R.drawable.shape_oval_00ffff)
                else -> {
                    binding.colorImage.setImageResource(R.drawable.age_icon_color)
                    binding.selectImage.setColorFilter(Color.WHITE)
                }
            }
            if (selected) binding.selectImage.show() else binding.selectImage.hide()
        }
    }
}
