/*
 * Content-type lookup for a list: reads items[index], then always returns null.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

class AlbumItemContentType<T : Any?>(
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int
    ): Any? {
        items[index]
        return null
    }
}
