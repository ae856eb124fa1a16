package com.garbelio.mainTest.customLib.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ProminentLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val minScaleDistanceFactor = 7f
    private val scaleDownBy = 1.5f
    private var lastPosition = 0

    /** A name for the list this manager lays out. */
    var tag: String? = null

    override fun scrollToPosition(position: Int) {
        lastPosition = position
        super.scrollToPosition(position)
    }

    /** Moves [items] on from the last position scrolled to and sets it [offset] px from the start. */
    fun scrollBy(items: Int, offset: Int) = scrollToPositionWithOffset(lastPosition + items, offset)

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        scaleChildren()
        super.onLayoutCompleted(state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Scaling runs after the scroll offset is applied, using the new child positions.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        // Worked example: width 1000 gives center 500 and threshold 3500. A child 700px off center
        // gives 700/3500 = 0.2, so its scale is 1 - 1.5 * 0.2 = 0.7.
        val containerCenter = width / 2
        val scaleDistanceThreshold = minScaleDistanceFactor * containerCenter

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childCenter = (child.left + child.right) / 2f
            val distanceToCenter = abs(childCenter - containerCenter)
            val scaleDownAmount = (distanceToCenter / scaleDistanceThreshold).coerceAtMost(1f)
            val scale = 1f - scaleDownBy * scaleDownAmount
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
