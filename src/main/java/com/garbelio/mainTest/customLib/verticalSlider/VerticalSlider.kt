package com.garbelio.mainTest.customLib.verticalSlider

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/**
 * A Slider turned upright: its minimum at the bottom, its maximum at the top.
 */
@Composable
fun VerticalSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderDefaults.colors(),
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        colors = colors,
        modifier = modifier
            .graphicsLayer { rotationZ = 270f }
            .layout { measurable, constraints ->
                // Measured with width and height swapped, then placed back in the given box.
                val placeable = measurable.measure(
                    Constraints(constraints.minHeight, constraints.maxHeight, constraints.minWidth, constraints.maxWidth)
                )
                layout(placeable.height, placeable.width) {
                    placeable.place(-(placeable.width - placeable.height) / 2, (placeable.width - placeable.height) / 2)
                }
            }
    )
}
