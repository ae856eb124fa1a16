package com.garbelio.mainTest.presenter.ui.home

/**
 * Holds a version name together with its numeric version as Long.
 */
data class AppVersion(val versionName: String, val versionNumber: Long)
