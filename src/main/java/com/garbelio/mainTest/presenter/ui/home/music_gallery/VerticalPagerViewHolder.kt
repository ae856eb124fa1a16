/*
 * Holds a ComposeView as a RecyclerView row, so each adapter item can show Compose content.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class VerticalPagerViewHolder(val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView)
