/*
 * A confirmation dialog that shows a title and a tip taken from its arguments bundle, and runs an
 * optional callback when the confirm text is tapped. The companion show stores the title and tip
 * under "key_title" and "key_tip", attaches the callback and shows the dialog. The lazy properties
 * read those same keys back when initView binds the views, so the keys in both places must stay in
 * sync.
 */
package com.dalvebex.trafficage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.dalvebex.trafficage.R
import com.dalvebex.trafficage.databinding.AgeFlowDialogBinding

import kotlin.LazyThreadSafetyMode

import unnamed.Thunk
import unnamed.withArguments
import unnamed.withValue

class AgeFlowDialog : BaseFragmentDialog<AgeFlowDialogBinding>() {

    override fun inflateBinding(
        inflate: LayoutInflater,
        group: ViewGroup?
    ): AgeFlowDialogBinding {
        return AgeFlowDialogBinding.inflate(inflate)
    }

    override fun getDialogMargin(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_40)
    }

    /**
     * Kept only on the instance, not in the arguments, so a dialog the system recreates after a
     * configuration change has a null callback.
     */
    var onItemClick: Thunk<Unit>? = null

    /**
     * First read in initView; if there is no bundle, or the value is not a String, this yields an
     * empty string.
     */
    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("key_title") as? String ?: ""
    }

    private val tip: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("key_tip") as? String ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleText.text = title
        binding.tipText.text = tip
        // The callback runs before dismissal, and dismissAllowingStateLoss lets the dismiss go
        // through even after the host has saved its state.
        binding.confirmText.setOnClickListener {
            onItemClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    companion object {

        fun show(
            manager: FragmentManager,
            title: String,
            tip: String,
            onItemClick: Thunk<Unit>
        ) {
            val prescriptionParamsDialog = AgeFlowDialog().apply {
                withArguments(
                    "key_title" withValue title,
                    "key_tip" withValue tip
                )
                this.onItemClick = onItemClick
            }
            prescriptionParamsDialog.show(manager, "TimeassiantFlowDialog")
        }
    }
}
