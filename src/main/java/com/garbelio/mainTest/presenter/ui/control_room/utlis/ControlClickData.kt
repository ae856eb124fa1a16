/*
 * Pairs a navigation Direction with a name and an icon string.
 */
package com.garbelio.mainTest.presenter.ui.control_room.utlis

import com.ramcosta.composedestinations.spec.Direction

data class ControlClickData(val destination: Direction, val name: String,val icon:String)
