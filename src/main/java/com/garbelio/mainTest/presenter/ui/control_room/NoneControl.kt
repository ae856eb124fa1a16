package com.garbelio.mainTest.presenter.ui.control_room

import androidx.compose.runtime.Composable

/**
 *  Пустая плитка выбора
 */
@Composable
fun NoneControl() {

}
