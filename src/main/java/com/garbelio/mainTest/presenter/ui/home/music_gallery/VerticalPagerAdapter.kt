package com.garbelio.mainTest.presenter.ui.home.music_gallery

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless two-page pager: Music card (its face under its button) on even pages, Gallery on odd ones.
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
                Box(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
                        TopText()
                        Cover()
                        Btns()
                        ScrollM()
                    }
                    Music()
                }
            } else Gallery()
        }
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
