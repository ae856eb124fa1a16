/*
 * Fixed colours and a 150 dp width, kept as top-level values that screens import.
 */
package com.garbelio.mainTest.presenter.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val MainColor = Color(0xFF6200EE)
val BackGroundColor = Color(0xFFBB86FC)
val UnSelectedTextColor = Color(0xFF515151)
val BelowLayoutWidth = 150.dp
