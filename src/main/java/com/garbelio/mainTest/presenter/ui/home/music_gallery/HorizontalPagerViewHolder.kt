/*
 * Wraps a ComposeView as a RecyclerView view holder and keeps it reachable for setting content.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class HorizontalPagerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
