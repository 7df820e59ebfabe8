/*
 * Fills a screen of links that loads no data. Its three rows, when clicked, hand off to
 * PolicyPageLauncher or SupportHelper.
 */
package com.dalvebex.trafficage.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvebex.trafficage.databinding.AgeFragmentMineBinding
import unnamed.PolicyPageLauncher
import unnamed.SupportHelper

@Route(path = "/age/AgeMineFragment")
class AgeMineFragment : com.blizzard.tool.base.fragment.AbstractFragment<AgeFragmentMineBinding>() {
    override fun initData() {
    }

    override fun bindViewListeners() {
        binding.privacyAgreementLayout.setOnClickListener {
            // This passes the fragment's nullable context property rather than requireContext,
            // unlike the home fragment.
            PolicyPageLauncher.openPolicyPage(context)
        }
        binding.userAgreementLayout.setOnClickListener {
            PolicyPageLauncher.openAgreementPage(context)
        }
        binding.icpLayout.setOnClickListener {
            SupportHelper.showSupport()
        }
    }

    /**
     * The container is ignored, so the binding is inflated with no parent view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AgeFragmentMineBinding {
        return AgeFragmentMineBinding.inflate(inflater)
    }

}
