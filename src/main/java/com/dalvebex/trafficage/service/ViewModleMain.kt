/*
 * Shares one process-wide LiveData flag: true shows the floating clock window and false removes
 * it.
 */
package com.dalvebex.trafficage.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object ViewModleMain : ViewModel() {
    /**
     * 悬浮窗是否可见
     */
    val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData()

}
