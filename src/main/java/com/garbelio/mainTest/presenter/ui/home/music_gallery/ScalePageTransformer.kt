/*
 * Shrinks pages as they move away from the centre using scale = 0.85 + (1 − |position|) × 0.15,
 * which gives 1.0 at position 0 and 0.85 at ±1.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer{
    override fun transformPage(page: View, position: Float) {
        val normalizeOffset = 0.85f + (1 - abs(position)) * 0.15f
        page.scaleX = normalizeOffset
        page.scaleY = normalizeOffset
    }
}
