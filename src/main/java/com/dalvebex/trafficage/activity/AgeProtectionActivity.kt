/*
 * Runs a timed sequence of spinning check icons for memory, delay and two Wi-Fi rows, then shows a
 * finished state with a random percentage; nothing is measured. initListeners starts the first run
 * and wires the restart and back buttons. startScan resets the views and chains four
 * startRotateAnimation calls, each started from the previous one's end callback, and the last of
 * these calls showOptimizeResult. The loading spinner animation set in startScan is the one
 * showOptimizeResult later cancels, so a result must always follow a scan.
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
import com.dalvebex.trafficage.R
import com.dalvebex.trafficage.databinding.AgeActivityProtectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random
import unnamed.WifiHelper
import unnamed.hide
import unnamed.invisible
import unnamed.show

class AgeProtectionActivity : AbstractActivity<AgeActivityProtectionBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = AgeActivityProtectionBinding.inflate(inflater)

    override fun onViewDestroyed() {
    }

    override fun initListeners() {
        // The first run starts without the Wi-Fi check that the restart button applies.
        startScan()
        binding.restartText.setOnClickListener {
            if (WifiHelper.isWifiConnected(this)) {
                // Restart is reachable only after a result, since startScan hides this button and
                // showOptimizeResult shows it again.
                startScan()
            } else {
                ToastUtils.showLong("当前未连接WIFI")
            }
        }
        // 返回
        binding.backIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * 扫描
     */
    private fun startScan() {
        // 恢复初始状态
        binding.restartText.hide()
        binding.scanTipText.hide()
        binding.scanTip2Text.hide()
        binding.finishIcon.hide()

        // 开始显示loading及动画
        binding.loadingIcon.show()
        binding.loadingCenterIcon.show()
        // Stored on loadingIcon.animation so showOptimizeResult can cancel it through the view.
        val animation = AnimationUtils.loadAnimation(this, R.anim.common_fake_page_loading_rotate)
        animation.interpolator = LinearInterpolator()
        binding.loadingIcon.animation = animation
        animation.start()
        binding.scanTipText.text = "正在加速..."

        binding.memoryLayout.show()
        binding.layerBg.show()
        binding.delayLayout.hide()
        binding.wifi1Layout.hide()
        binding.wifi2Layout.hide()

        binding.memoryIcon.setImageResource(R.drawable.age_icon_scan_ing)
        // Nested callbacks keep the rows strictly in order: each row is shown and started only
        // after the previous icon's animation ends.
        startRotateAnimation(binding.memoryIcon) {
            binding.memoryIcon.setImageResource(R.drawable.age_icon_scan_finish)
            binding.delayLayout.show()
            binding.delayIcon.setImageResource(R.drawable.age_icon_scan_ing)
            startRotateAnimation(binding.delayIcon) {
                binding.delayIcon.setImageResource(R.drawable.age_icon_scan_finish)
                binding.wifi1Layout.show()
                binding.wifi1Icon.setImageResource(R.drawable.age_icon_scan_ing)
                startRotateAnimation(binding.wifi1Icon) {
                    binding.wifi1Icon.setImageResource(R.drawable.age_icon_scan_finish)
                    binding.wifi2Layout.show()
                    binding.wifi2Icon.setImageResource(R.drawable.age_icon_scan_ing)
                    startRotateAnimation(binding.wifi2Icon) {
                        binding.wifi2Icon.setImageResource(R.drawable.age_icon_scan_finish)
                        // 结束
                        showOptimizeResult()
                    }
                }
            }
        }
    }

    /**
     * 显示结果
     */
    private fun showOptimizeResult() {
        // 显示结果标题
        binding.finishIcon.show()
        binding.scanTipText.show()
        binding.scanTipText.text = "优化成功"

        binding.scanTip2Text.show()
        // nextInt(30) returns 0 to 29, so the figure shown is 1 to 30 percent, for example 17
        // becomes "18%".
        binding.scanTip2Text.text = "成功降低${Random().nextInt(30) + 1}%的流量消耗"

        // loading
        binding.loadingIcon.animation.cancel()
        binding.loadingIcon.invisible()
        binding.loadingCenterIcon.invisible()

        binding.layerBg.hide()
        binding.memoryLayout.hide()
        binding.delayLayout.hide()
        binding.wifi1Layout.hide()
        binding.wifi2Layout.hide()
        binding.restartText.show()
    }

    /**
     * 开始旋转动画
     */
    private fun startRotateAnimation(view: View, callback: () -> Unit) {
        val animation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        // nextInt(2) is 0 or 1, so each pass lasts 1000 or 2000 ms. With repeatCount 1 the
        // rotation plays twice, so one row takes 2 or 4 seconds and all four rows take 8 to 16
        // seconds.
        animation.duration = (1000L * (Random().nextInt(2) + 1))
        animation.repeatCount = 1
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The callback runs in lifecycleScope, so the next step does not run once the
                // activity's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    callback()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }
}
