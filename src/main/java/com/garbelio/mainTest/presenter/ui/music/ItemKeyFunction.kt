/*
 * Returns key(index, items[index]); an out-of-range index throws.
 */
package com.garbelio.mainTest.presenter.ui.music

class ItemKeyFunction (val key: (Int, Any?) -> Any, val items:List<Any>):(Int)->Any{
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
