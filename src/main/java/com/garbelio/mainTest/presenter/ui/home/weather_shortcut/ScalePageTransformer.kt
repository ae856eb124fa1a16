package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        // Shrinks pages towards 85% of their size as they move away from the center
        val normalizedPosition =
            (1 - abs(position)) * 0.15F + 0.85F

        // At position 0 the scale is 1.0 and at ±0.5 it is 0.925. Past ±1 it drops below 0.85, for
        // example 0.7 at ±2.
        page.scaleX = normalizedPosition
        page.scaleY = normalizedPosition

    }
}
