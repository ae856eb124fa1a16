/*
 * Immutable value pairing an outgoing message's topic with its text body.
 */
package com.garbelio.mainTest.data.services.utils

data class SendMassage(
    val topic: String,
    val massage: String,
)
