package com.garbelio.mainTest.presenter.ui.music

/**
 * Index must be within items, or the read throws IndexOutOfBoundsException.
 */
class ItemContentTypeFunction (val items:List<Any>):(Int)->Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but all items share the same (null) content type
        items[index]
        return null
    }
}
