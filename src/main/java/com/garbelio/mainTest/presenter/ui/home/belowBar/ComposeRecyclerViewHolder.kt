/*
 * Wraps a ComposeView as the RecyclerView holder; ComposeAdapter in this package replaces its
 * content with ItemList2 on each bind.
 */
package com.garbelio.mainTest.presenter.ui.home.belowBar

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeRecyclerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
