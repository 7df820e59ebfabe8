/*
 * A home fragment with three icons that each start an activity, plus two endless coroutine loops
 * on the fragment's lifecycleScope that refresh the WiFi display. One loop checks connectivity
 * every second and updates the status icon and text. The other loop runs every two minutes and,
 * while WiFi is connected, sets the signal label to one of three fixed strings chosen at random.
 * Both loops touch views only while the lifecycle is at least RESUMED, and they stop when the
 * fragment's lifecycle is destroyed.
 */
package com.dalvebex.trafficage.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.fragment.AbstractFragment
import com.dalvebex.trafficage.R
import com.soltato.bound.activity.AgeDefenderActivity
import com.dalvebex.trafficage.activity.AgeNetSpeedActivity
import com.dalvebex.trafficage.activity.AgeProtectionActivity
import com.dalvebex.trafficage.databinding.AgeFragmentHomeBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.WifiHelper

@Route(path = "/age/AgeHomeFragment")
class AgeHomeFragment : AbstractFragment<AgeFragmentHomeBinding>() {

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

    override fun initData() {
        // Polls once per second after a one-second start delay; while the fragment is paused or
        // stopped, the RESUMED check skips the update but the loop keeps waking.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    updateWifiStatus()
                }
                delay(1000)
            }
        }

        lifecycleScope.launch {
            // 2 * 60 * 1000 = 120000 ms, so the first label is set two minutes after initData and
            // then every two minutes.
            delay(2 * 60 * 1000)
            while (true) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    if (WifiHelper.isWifiConnected(requireContext())) {
                        // (0..2).random() returns 0, 1 or 2 with equal chance, and each value maps
                        // to one of the three labels.
                        when ((0..2).random()) {
                            0 -> {
                                binding.signalText.text = "强"
                            }

                            1 -> {
                                binding.signalText.text = "弱"
                            }

                            2 -> {
                                binding.signalText.text = "中"
                            }
                        }
                    }
                }
                delay(2 * 60 * 1000)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): AgeFragmentHomeBinding {
        return AgeFragmentHomeBinding.inflate(inflater)
    }

    private fun updateWifiStatus() {
        val connected = WifiHelper.isWifiConnected(requireContext())
        if (connected) {
            binding.wifiStatusIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_oval_c8f038)
            binding.wifiStatusText.text = "WiFi已连接"
        } else {
            binding.wifiStatusIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_oval_b9b9b9_cnr)
            binding.wifiStatusText.text = "WiFi未连接"
            // Sets the signal label on disconnect. The random loop skips ticks without WiFi, so
            // after reconnecting this label stays until that loop's next connected tick.
            binding.signalText.text = "无"
        }
    }
}
