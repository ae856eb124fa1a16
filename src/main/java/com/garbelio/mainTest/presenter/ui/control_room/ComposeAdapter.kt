/*
 * Supplies a RecyclerView with Compose-rendered items that repeat a list of strings over and over.
 * Each holder wraps a fresh ComposeView. Binding maps the adapter position onto the list by modulo
 * and sets ItemList2 for that string as the view's content. A click scrolls horizontally so the
 * tapped item's centre lines up with the list's centre.
 */
package com.garbelio.mainTest.presenter.ui.control_room

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeAdapter(private val myList: List<String>) : RecyclerView.Adapter<ComposeRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeRecyclerViewHolder {
        val context = parent.context
        val composeView = ComposeView(context)
        return ComposeRecyclerViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ComposeRecyclerViewHolder, position: Int) {

        // myList must not be empty, because position % 0 throws. For example, with 3 strings,
        // position 7 gives 7 % 3 = 1, the second string.
        val actualPosition = position % myList.size;

        holder.composeView.setContent {
            ItemList2(myList[actualPosition])
        }

        // Make the item clickable
        holder.itemView.setOnClickListener{
            // Distance is item centre minus list centre: an item at left 500 px, 200 px wide, in a
            // 1000 px list scrolls by 500 + 100 - 500 = 100 px.
            recyclerView.smoothScrollBy(holder.itemView.left + (holder.itemView.width / 2) - (recyclerView.width / 2), 0)
        }

    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE // Returning MAX_VALUE to create an illusion of an infinite list
    }
}
