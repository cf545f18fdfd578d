package com.renmerio.utils

import android.app.Application

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private var instance: App? = null

        @JvmStatic
        fun getInstance(): App? = instance
    }
}
