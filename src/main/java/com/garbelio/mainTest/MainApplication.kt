package com.garbelio.mainTest

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    override fun onCreate() {
        super.onCreate()
        screenDensityDpi = resources.displayMetrics.densityDpi
    }

    companion object {
        /** The screen's density in dpi, read when the app starts; sizes scale from it. */
        var screenDensityDpi = 160
    }
}
