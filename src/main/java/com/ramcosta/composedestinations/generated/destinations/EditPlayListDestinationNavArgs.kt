/*
 * Carries the one names string read back from navigation state.
 */
package com.ramcosta.composedestinations.generated.destinations

data class EditPlayListDestinationNavArgs(
    val names: String
)
