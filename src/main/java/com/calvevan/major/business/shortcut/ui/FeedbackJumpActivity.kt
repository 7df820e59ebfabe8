/*
 * Acts as a pass-through screen: during data setup it sends two tracking events, opens the service
 * page, then finishes itself.
 */
package com.calvevan.major.business.shortcut.ui

import android.view.LayoutInflater
import com.blizzard.tool.base.activity.AbstractActivity
import com.calvevan.major.business.databinding.ActivityFeedbackJumpBinding
import unnamed.PolicyPageLauncher
import unnamed.SensorsTracker
import unnamed.StringDecoder

class FeedbackJumpActivity : AbstractActivity<ActivityFeedbackJumpBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = ActivityFeedbackJumpBinding.inflate(inflater)
    /**
     * Empty because this screen registers no listeners; it finishes inside initData.
     */
    override fun initListeners() {
    }

    override fun initData() {
        SensorsTracker.trackEventWithExtras(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        SensorsTracker.trackEventWithExtras(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PolicyPageLauncher.openServicePage(this)
        // Finishing right after the launch keeps this screen off the back stack, so returning from
        // the service page skips it.
        finish()
    }
}
