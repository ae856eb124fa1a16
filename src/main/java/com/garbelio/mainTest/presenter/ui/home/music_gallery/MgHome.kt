/*
 * Shows a rounded, dark translucent card holding a vertical ViewPager2, with a two-bar page
 * indicator pinned to its right edge. The pager's selection callback writes position % 2 into a
 * remembered state, and the indicator recomposes from that value to light one of its bars.
 * MusicGalleryHome also puts a remembered horizontal page state into the top-level
 * currentHorizontalPage, so that property can only be read after this composable has run.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewpager2.widget.ViewPager2

/**
 * Reassigned on every composition of MusicGalleryHome. Reading it before the first composition
 * throws UninitializedPropertyAccessException.
 */
lateinit var currentHorizontalPage: MutableIntState
var currentHorizontalIndex = 0

@Composable
fun MusicGalleryHome (){
    currentHorizontalPage = remember { mutableIntStateOf(0) }
    val currentVerticalPage = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .padding(0.dp, 2.dp, 0.dp, 4.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xB2060606))
        ,
        contentAlignment = Alignment.TopStart
    ){
        // The factory runs once, when the view is first created, so the pager, its adapter and its
        // callback are not rebuilt on recomposition.
        AndroidView(
            factory = { context ->
                val vpg = ViewPager2(context).apply {
                    orientation = ViewPager2.ORIENTATION_VERTICAL
                    adapter = VerticalPagerAdapter()
                    // Jumps without animation to a fixed start index. Because that index is even,
                    // it maps to indicator page 0, which matches the state's initial value.
                    setCurrentItem(1073741822, false)
                    setPageTransformer(ScalePageTransformer())
                    registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Folds any position into 0 or 1. For example, 1073741823 % 2 = 1
                                // lights the lower bar.
                                currentVerticalPage.intValue = position % 2
                                super.onPageSelected(position)
                            }
                        }
                    )
                }
                vpg
            },
            modifier = Modifier.fillMaxSize(),
        )
        VerticalPagerIndicator(
            modifier = Modifier.align(Alignment.CenterEnd),
            currentPage = currentVerticalPage.intValue
        )
    }
}

@Composable
fun VerticalPagerIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int
){
    val primaryColor = 0xFFFFFFFF
    // Both literals are Long, since the first exceeds the Int range. The pair therefore has one
    // type, and Color(Long) reads each value as ARGB.
    val fadedPrimaryColor = 0x7FFFFFFFL

    // Page 0 lights the top bar and fades the bottom one, and any other value does the reverse.
    val (color1,color2) = if(currentPage == 0)
        primaryColor to fadedPrimaryColor
    else
        fadedPrimaryColor to primaryColor

    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Box(
            modifier = Modifier
                .padding(0.dp,0.dp,0.dp,2.dp)
                .background(Color(color1),RoundedCornerShape(4.dp))
                .width(5.dp)
                .height(10.dp)
        )
        Box(
            modifier = Modifier
                .padding(0.dp,2.dp,0.dp,0.dp)
                .background(Color(color2),RoundedCornerShape(4.dp))
                .width(5.dp)
                .height(10.dp)
        )
    }
}
