package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless two-page pager: Weather on even pages, Shortcut on odd ones.
 */
class VerticalPagerAdapter : RecyclerView.Adapter<VerticalPagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalPagerViewHolder {
        val composeView = ComposeView(parent.context)
        composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return VerticalPagerViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: VerticalPagerViewHolder, position: Int) {
        holder.composeView.setContent {
            if (position % 2 == 0) {
                Weather()
            } else Shortcut()
        }
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
