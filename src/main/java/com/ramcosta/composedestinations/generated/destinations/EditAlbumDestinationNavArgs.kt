/*
 * Carries the nullable names argument that EditAlbumDestination puts into its route and reads
 * back.
 */
package com.ramcosta.composedestinations.generated.destinations

data class EditAlbumDestinationNavArgs(
    val names: String?
)
