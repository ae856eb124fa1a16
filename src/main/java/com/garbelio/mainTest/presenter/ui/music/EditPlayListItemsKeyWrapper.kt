package com.garbelio.mainTest.presenter.ui.music

/**
 * Wraps [key] and invokes it with [items]. That is, returns `key(items[index])`.
 */
class EditPlayListItemsKeyWrapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until items.size; null elements go to
     * key unchanged.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
