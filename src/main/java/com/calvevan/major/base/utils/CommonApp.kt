package com.calvevan.major.base.utils

import android.app.Application
import android.content.Context

/**
 * Holds the running Application for code that has no Context at hand; set once at app start.
 */
class CommonApp private constructor() {

    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun getApplication(): Application = application

    fun getContext(): Context = application

    companion object {
        private val instance = CommonApp()

        @JvmStatic
        fun getInstance(): CommonApp = instance
    }
}
