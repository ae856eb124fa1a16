/*
 * Carries a message whose type is required; name and data default to null.
 */
package com.garbelio.mainTest.intercom.models

data class MessageModel(
    val type: String,
    val name: String? = null,
    val data: Any? = null
)
