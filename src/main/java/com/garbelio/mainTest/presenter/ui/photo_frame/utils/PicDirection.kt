/*
 * Wraps one navigation Direction in a data class holding its destination.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame.utils

import com.ramcosta.composedestinations.spec.Direction

data class PicDirection(val destination: Direction)
