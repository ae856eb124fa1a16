package com.garbelio.mainTest.presenter.ui.music

/**
 * Wraps [contentType] and invokes it with [items]. That is, returns `contentType(items[index])`.
 */
class EditPlayListItemsContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until items.size; elements are passed
     * as-is.
     */
    override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
