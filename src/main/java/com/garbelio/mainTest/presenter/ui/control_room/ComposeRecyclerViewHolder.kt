/*
 * Wraps a ComposeView as the item view so the adapter can set its Compose content.
 */
package com.garbelio.mainTest.presenter.ui.control_room

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeRecyclerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
