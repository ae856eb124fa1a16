/*
 * Builds a list key by passing the index and its item to key.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

class AlbumItemKey<T : Any?>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any> {
    override fun invoke(
        index: Int
    ): Any {
        return key(index, items[index])
    }
}
