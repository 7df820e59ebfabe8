/*
 * Runs a staged, timed scan animation on a network-speed screen, then shows a randomly chosen
 * percentage as the result. startScan resets the views and chains four rotation animations on the
 * memory, delay and two Wi-Fi rows; each one's end reveals and starts the next row. The last
 * callback calls showScanResult, which stops the loaders, hides the rows and brings back the
 * restart button. That button re-enters startScan, so one scan must finish before another can be
 * started from it.
 */
package com.dalvebex.trafficage.activity

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvebex.trafficage.R
import com.dalvebex.trafficage.databinding.AgeActivityNetSpeedBinding
import java.util.Random
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.ViewUtils
import unnamed.WifiHelper

class AgeNetSpeedActivity : AbstractActivity<AgeActivityNetSpeedBinding>() {

    override fun initView() {
        startScan()
        binding.tvRestart.setOnClickListener { view ->
            // Rescanning only makes sense while connected to Wi-Fi
            if (WifiHelper.isWifiConnected(this)) {
                startScan()
            } else {
                ToastUtils.showLong("当前未连接WIFI")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.ivBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Puts the views into the scanning state and begins the chain; restart and result views are
     * hidden first so the restart button cannot be pressed mid-scan.
     */
    private fun startScan() {
        ViewUtils.hide(binding.tvRestart)
        ViewUtils.hide(binding.tvScanTip2)
        ViewUtils.hide(binding.ivFinish)
        ViewUtils.show(binding.ivLoading)
        ViewUtils.show(binding.ivLoadingCenter)

        // This rotation stays attached to ivLoading so showScanResult can cancel it later through
        // binding.ivLoading.animation.
        val animation = AnimationUtils.loadAnimation(this, R.anim.common_fake_page_loading_rotate)
        animation.interpolator = LinearInterpolator()
        binding.ivLoading.animation = animation
        animation.start()

        binding.tvScanTip.text = "正在加速..."

        ViewUtils.show(binding.llMemory)
        ViewUtils.show(binding.layerBg)

        ViewUtils.hide(binding.llDelay)
        ViewUtils.hide(binding.llWifi1)
        ViewUtils.hide(binding.llWifi2)

        binding.ivMemory.setImageResource(R.drawable.age_icon_scan_ing)

        // The nesting fixes the order memory, delay, Wi-Fi 1, Wi-Fi 2: each row becomes visible
        // only after the previous animation ends.
        startAnimation(binding.ivMemory) {
            binding.ivMemory.setImageResource(R.drawable.age_icon_scan_finish)

            ViewUtils.show(binding.llDelay)
            binding.ivDelay.setImageResource(R.drawable.age_icon_scan_ing)

            startAnimation(binding.ivDelay) {
                binding.ivDelay.setImageResource(R.drawable.age_icon_scan_finish)

                ViewUtils.show(binding.llWifi1)
                binding.ivWifi1.setImageResource(R.drawable.age_icon_scan_ing)

                startAnimation(binding.ivWifi1) {
                    binding.ivWifi1.setImageResource(R.drawable.age_icon_scan_finish)

                    ViewUtils.show(binding.llWifi2)
                    binding.ivWifi2.setImageResource(R.drawable.age_icon_scan_ing)

                    startAnimation(binding.ivWifi2) {
                        binding.ivWifi2.setImageResource(R.drawable.age_icon_scan_finish)
                        showScanResult()
                    }
                }
            }
        }
    }

    private fun showScanResult() {
        ViewUtils.show(binding.ivFinish)
        ViewUtils.show(binding.tvScanTip2)
        // nextInt(30) gives 0 to 29, so the shown gain is 1 to 30 percent.
        binding.tvScanTip.text = "网络速度已提升${Random().nextInt(30) + 1}%"

        // Cancels the rotation attached in startScan; it is always set by then because this method
        // is only reached through that chain.
        binding.ivLoading.animation.cancel()
        ViewUtils.stopLoading(binding.ivLoading)
        ViewUtils.stopLoading(binding.ivLoadingCenter)
        ViewUtils.hide(binding.layerBg)
        ViewUtils.hide(binding.llMemory)
        ViewUtils.hide(binding.llDelay)
        ViewUtils.hide(binding.llWifi1)
        ViewUtils.hide(binding.llWifi2)
        ViewUtils.show(binding.tvRestart)
    }

    /**
     * Spins the view once around its centre and runs the callback when the animation ends.
     */
    private fun startAnimation(view: View, callback: () -> Unit) {
        val mAnim = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // nextInt(2) is 0 or 1, so each pass lasts 1000 or 2000 ms.
        mAnim.duration = ((Random().nextInt(2) + 1) * 1000).toLong() //设置动画持续时间
        // One repeat plays the spin twice, so a step takes 2 to 4 seconds and the four-step scan
        // takes 8 to 16 seconds.
        mAnim.repeatCount = 1
        mAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Launching in lifecycleScope on the main dispatcher keeps view updates on the UI
                // thread, and the callback is dropped once the activity's scope is cancelled on
                // destruction.
                lifecycleScope.launch(DispatcherProvider.main()) {
                    callback()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        // Starting a new animation on the view replaces any animation already set on it.
        view.startAnimation(mAnim)
    }

    override fun inflateBinding(inflater: LayoutInflater): AgeActivityNetSpeedBinding {
        return AgeActivityNetSpeedBinding.inflate(inflater)
    }

    override fun initObserver() {

    }

}
