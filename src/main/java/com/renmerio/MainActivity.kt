package com.renmerio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fingerprint.animation.theme.app.lock.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmField var currentScreen = ""
        @JvmField var previousScreen = ""
        @JvmField var currentFragment = ""
        @JvmField var sourceFragment = ""
        @JvmField var sourceScreen = ""
        @JvmField var fromScreen = ""
        @JvmField var lastScreen = ""
        @JvmField var returnScreen = ""
        @JvmField var openFrom = ""
        @JvmField var currentTab = 0
        @JvmField var counter = 0
        @JvmField var openedFromIntro = 0
        @JvmField var currentTimeClick = 0L
        @JvmField var lastAdShownTime = 0L
    }
}
