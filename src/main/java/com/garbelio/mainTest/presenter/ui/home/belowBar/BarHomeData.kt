/*
 * Holds one bar entry: a name, an Int pic and a navigation Direction.
 */
package com.garbelio.mainTest.presenter.ui.home.belowBar

import com.ramcosta.composedestinations.spec.Direction

data class BarHomeData(val name: String, val pic: Int, val destination: Direction)
