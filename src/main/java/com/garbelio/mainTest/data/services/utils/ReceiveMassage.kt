/*
 * Immutable value for an incoming message: its topic, text and type label.
 */
package com.garbelio.mainTest.data.services.utils

data class ReceiveMassage(
    val topic: String,
    val massage: String,
    val type: String
)
