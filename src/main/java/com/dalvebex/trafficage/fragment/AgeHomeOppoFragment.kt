/*
 * Shows the device's WiFi status on a home screen and opens three other screens from icons. Two
 * coroutines run in the fragment's lifecycleScope. One calls pollWifiState once a second to set
 * the status text, icon background and signal label. The other, every two minutes while WiFi is
 * connected, swaps the signal label for a randomly picked one. Both loops touch views only while
 * the lifecycle is at least RESUMED, and they keep waking when paused until the scope is
 * cancelled.
 */
package com.dalvebex.trafficage.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvebex.trafficage.R
import com.soltato.bound.activity.AgeDefenderActivity
import com.dalvebex.trafficage.activity.AgeNetSpeedActivity
import com.dalvebex.trafficage.activity.AgeProtectionActivity
import com.dalvebex.trafficage.databinding.AgeFragmentHomeOppoBinding
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.WifiHelper

@Route(path = "/age/AgeHomeOppoFragment")
class AgeHomeOppoFragment : com.blizzard.tool.base.fragment.AbstractFragment<AgeFragmentHomeOppoBinding>() {

    override fun initData() {
        // This loop has no exit condition, so it runs until lifecycleScope is cancelled; the first
        // check comes 1000 ms after initData.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                // This gate keeps requireContext and binding access to resumed states; while
                // paused, the loop still wakes every second but skips the update.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    pollWifiState()
                }
                delay(1000)
            }
        }
        // Every two minutes, show a random signal strength while WiFi is connected
        lifecycleScope.launch {
            // This waits 1000 * 120 = 120000 ms, so the first random label appears two minutes
            // after initData, not immediately.
            delay(1000 * 120)
            while (true) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val context = requireContext()
                    val wifiConnected = WifiHelper.isWifiConnected(context)
                    if (wifiConnected) {
                        // nextInt(3) yields 0, 1 or 2, and each value has a branch, so a label is
                        // always set when connected.
                        when (Random.nextInt(3)) {
                            0 -> {
                                binding.signalText.setText("强")
                            }
                            1 -> {
                                binding.signalText.setText("弱")
                            }
                            2 -> {
                                binding.signalText.setText("中")
                            }
                        }
                    }
                }
                delay(1000 * 120)
            }
        }
    }

    override fun bindViewListeners() {
        binding.speedIcon.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), AgeNetSpeedActivity::class.java))
        }
        binding.defenderIcon.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), AgeDefenderActivity::class.java))
        }
        binding.protectionIcon.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), AgeProtectionActivity::class.java))
        }
    }

    /**
     * The disconnected branch also overwrites the signal label, so a random label from the
     * two-minute loop lasts only while WiFi stays connected.
     */
    fun pollWifiState() {
        val context = requireContext()
        val wifiConnected = WifiHelper.isWifiConnected(context)
        if (wifiConnected) {
            binding.wifiStatusText.setText("WiFi已连接")
            binding.wifiStatusIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_oval_c8f038)
        } else {
            binding.wifiStatusIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_oval_b9b9b9_cnr)
            binding.wifiStatusText.setText("WiFi未连接")
            binding.signalText.setText("无")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgeFragmentHomeOppoBinding {
        // The container is ignored, so the layout is inflated without a parent.
        return AgeFragmentHomeOppoBinding.inflate(inflater)
    }
}
