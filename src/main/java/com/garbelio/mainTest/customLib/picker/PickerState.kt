/*
 * Holds one observable selected-item string in Compose state, and rememberPickerState keeps a
 * single instance across its caller's recompositions.
 */
package com.garbelio.mainTest.customLib.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class PickerState {
    var selectedItem by mutableStateOf("")
}

@Composable
fun rememberPickerState() = remember {
    PickerState()
}
