/*
 * Supplies a content-type function that answers null for any item, shared as one instance.
 */
package com.garbelio.mainTest.presenter.ui.music

class EditPlayListItemsDefaultContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = EditPlayListItemsDefaultContentType()
    }
}
