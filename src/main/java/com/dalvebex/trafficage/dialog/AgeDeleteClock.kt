/*
 * Confirmation dialog that deletes one stored clock record. The companion show method packs the
 * clock's fields into the fragment arguments under fixed keys, and the lazy properties read them
 * back with defaults. The confirm button rebuilds a ClockBean from those values and deletes it on
 * the IO dispatcher, but only if a record with that id still exists. After a delete, the main
 * thread shows a toast, closes the dialog and finishes the top activity, while the cancel button
 * only dismisses.
 */
package com.dalvebex.trafficage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.dalvebex.trafficage.databinding.AgeDeleteDialogBinding
import com.xm.module_fake.clock.database.ClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ClockDatabaseProvider
import unnamed.withArguments

class AgeDeleteClock :
    BaseFragmentDialog<AgeDeleteDialogBinding>() {
    /**
     * Each argument is read lazily on first use, after the arguments are set. A missing or wrongly
     * typed entry falls back to 0, an empty string or false, so an absent id becomes 0.
     * LazyThreadSafetyMode.NONE skips synchronization, and these values are first read inside the
     * IO coroutine.
     */
    private val clockId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_id") as? Int ?: 0 }
    private val clockName by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_name") as? String ?: "" }
    private val isCountDown by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_isCountDown") as? Boolean ?: false }
    private val time by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_time") as? String ?: "" }
    private val goneTime by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_goneTime") as? String ?: "" }
    private val backgroundRes by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_backgroundRes") as? Int ?: 0 }
    private val backgroundColor by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_backgroundColor") as? Int ?: 0 }
    private val textColor by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("key_textColor") as? Int ?: 0 }

    companion object {
        /**
         * The keys passed here must match those read by the lazy properties, and the fragment is
         * shown under a fixed tag.
         */
        fun show(
            manager: FragmentManager,
            id: Int,
            name: String,
            isCountDown: Boolean,
            time: String,
            goneTime: String,
            backgroundRes: Int,
            backgroundColor: Int,
            textColor: Int
        ) {
            val fragment: DialogFragment = AgeDeleteClock()
            fragment.withArguments(
                "key_id" to id,
                "key_name" to name,
                "key_isCountDown" to isCountDown,
                "key_time" to time,
                "key_goneTime" to goneTime,
                "key_backgroundRes" to backgroundRes,
                "key_backgroundColor" to backgroundColor,
                "key_textColor" to textColor
            )
            fragment.show(manager, "TimeassiantDeleteDialog")
        }

    }


    /**
     * Cancel closes the dialog without touching the database, and confirm starts the deletion.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmText.setOnClickListener {
            deleteClock()
        }
    }

    private fun deleteClock() {
        // Database access runs on Dispatchers.IO within the dialog's lifecycleScope, so the work
        // is tied to the dialog's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = requireContext()
            context.let {
                ClockDatabaseProvider.getDatabase(context)
            }?.clockDao()?.let { clockDao ->
                clockDao.getClockById(clockId)?.let {
                    // The bean passed to delete is built from the arguments, not from the fetched
                    // row, so every field comes from what show received.
                    clockDao.delete(
                        ClockBean(
                            id = clockId,
                            name = clockName,
                            isCountDown = isCountDown,
                            time = time,
                            goneTime = goneTime,
                            backgroundRes = backgroundRes,
                            backgroundColor = backgroundColor,
                            textColor = textColor
                        )
                    )
                    // UI work switches back to the main thread, where it shows the toast,
                    // dismisses the dialog, then finishes whatever activity is on top.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showLong("删除成功")
                        dismissAllowingStateLoss()
                        ActivityUtils.getTopActivity().finish()
                    }
                }
            }

        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgeDeleteDialogBinding {
        // The binding is inflated without the container.
        return AgeDeleteDialogBinding.inflate(inflater)
    }

    /**
     * No data is loaded here, since all state comes from the arguments.
     */
    override fun initData() {}
}
