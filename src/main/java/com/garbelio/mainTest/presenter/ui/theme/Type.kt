/*
 * Defines three font families, each from a single bundled font resource, for the Compose UI's
 * text.
 */
package com.garbelio.mainTest.presenter.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.garbelio.mainTest.R

val customFont = FontFamily(Font(R.font.poppins))
val customFont2 = FontFamily(Font(R.font.poppins_bold))
val fontAwesome = FontFamily(Font(R.font.fonticon))
