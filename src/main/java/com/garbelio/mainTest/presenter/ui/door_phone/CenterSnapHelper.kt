package com.garbelio.mainTest.presenter.ui.door_phone

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sign

/**
 * Snaps the centred item. A fling is handed to [onFlingListener] as a step of one item in its
 * direction, and each settled scroll reports the adapter position left in the centre.
 */
class CenterSnapHelper : LinearSnapHelper() {
    interface OnFlingListener {
        fun onFling(velocityX: Int, velocityY: Int)
        fun onScrollPos(pos: Int)
    }

    var onFlingListener: OnFlingListener? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val view = rView.layoutManager?.let { findSnapView(it) } ?: return
                onFlingListener?.onScrollPos(rView.getChildAdapterPosition(view))
            }
        })
    }

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val listener = onFlingListener ?: return super.onFling(velocityX, velocityY)
        listener.onFling(velocityX.sign, velocityY.sign)
        return true
    }
}
