package com.garbelio.mainTest.customLib.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A wheel of [items] three rows high. The row in the middle is the chosen one and is written to
 * [state] as text; a fling snaps to a row.
 */
@Composable
fun <T> VerticalPicker(
    modifier: Modifier = Modifier,
    items: List<T>,
    state: PickerState = rememberPickerState(),
    itemModifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    fontFamily: FontFamily? = null,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState, items) {
        // A blank row pads each end, so the first visible row's index is the middle item.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            items.getOrNull(index)?.let { state.selectedItem = it.toString() }
        }
    }
    LazyColumn(modifier = modifier, state = listState, flingBehavior = rememberSnapFlingBehavior(listState)) {
        item { Box(itemModifier) }
        items(items.size) { index ->
            Text(
                text = items[index].toString(),
                modifier = itemModifier,
                color = textColor,
                fontSize = textSize,
                textAlign = textAlign,
                fontFamily = fontFamily
            )
        }
        item { Box(itemModifier) }
    }
}

@Composable
fun <T> VerticalPicker(
    modifier: Modifier = Modifier,
    list: ArrayList<T>,
    state: PickerState = rememberPickerState(),
    itemModifier: Modifier = Modifier,
    itemColor: Color = Color.Unspecified,
    itemFontSize: TextUnit = TextUnit.Unspecified,
    itemFontTextAlign: TextAlign? = null,
    itemFontFamily: FontFamily? = null,
) = VerticalPicker(
    modifier = modifier, items = list, state = state, itemModifier = itemModifier,
    textColor = itemColor, textSize = itemFontSize, textAlign = itemFontTextAlign, fontFamily = itemFontFamily
)
