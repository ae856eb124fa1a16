/*
 * Holds one ICE candidate: media id, line index and candidate text.
 */
package com.garbelio.mainTest.intercom.models

class IceCandidateModel(
    val sdpMid: String,
    val sdpMLineIndex: Double,
    val sdpCandidate: String
)
