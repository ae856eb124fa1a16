/*
 * Declares a composable with an empty body, so it emits no UI.
 */
package com.garbelio.mainTest.presenter.ui.scenario.setting

import androidx.compose.runtime.Composable

@Composable
fun ScenarioControl(){

}
