package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: inflates the view binding that the subclass names, sets it as the
 * content view, then runs the hooks in order (initView, initListeners, initObserver, initData).
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initListeners()
        initObserver()
        initData()
    }

    override fun onDestroy() {
        onViewDestroyed()
        super.onDestroy()
    }

    open fun initView() {}

    open fun initListeners() {}

    open fun initObserver() {}

    open fun initData() {}

    open fun onViewDestroyed() {}
}
