package com.garbelio.mainTest.presenter.ui.door_phone

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * The strip's items, each drawn by [item]. The item at [center] is reported to [onCenter] when it
 * is bound; [offset] (dp) pads both ends so that the first and last items can reach the centre.
 */
class RecViewAdapter(
    private val list: List<String>,
    private val center: Int,
    private val offset: Float,
    private val onCenter: (Int) -> Unit,
    private val item: @Composable (String) -> Unit
) : RecyclerView.Adapter<ComposeRecyclerViewHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val padding = (offset * recyclerView.resources.displayMetrics.density).toInt()
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeRecyclerViewHolder =
        ComposeRecyclerViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: ComposeRecyclerViewHolder, position: Int) {
        holder.composeView.setContent { item(list[position]) }
        if (position == center) onCenter(position)
    }

    override fun getItemCount(): Int = list.size
}
