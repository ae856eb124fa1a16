package com.garbelio.mainTest.presenter.ui.home.belowBar

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * myList must not be empty: position % 0 throws ArithmeticException.
 */
class ComposeAdapter(private val myList: List<BarHomeData>) :
    RecyclerView.Adapter<ComposeRecyclerViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComposeRecyclerViewHolder {
        // in every time of create new item call compose void
        val composeView = ComposeView(parent.context)
        return ComposeRecyclerViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ComposeRecyclerViewHolder, position: Int) {
        // Maps the near-endless position onto the list: size 3, position 7 gives index 1.
        val adjustedPosition = position % myList.size
        holder.composeView.setContent {
            ItemList2(myList[adjustedPosition])
        }

        // when click every position move to position in middle of recycler
        holder.itemView.setOnClickListener {
            // Item centre minus recycler centre: left 300, width 200, recycler 600 scrolls by 100.
            recyclerView.smoothScrollBy(
                (holder.itemView.left + (holder.itemView.width / 2)) - (recyclerView.width / 2),
                0
            )
        }
    }

    override fun getItemCount(): Int {
        // for infinite scroll do not any more items
        return Int.MAX_VALUE
    }
}
