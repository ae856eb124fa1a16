/*
 * Pairs a name string with one ScnSetEnum value.
 */
package com.garbelio.mainTest.presenter.ui.scenario.utils

/**
 * Equality and hashing compare both name and type.
 */
data class ScnSetParamData (
    val name : String,
    val type : ScnSetEnum
)
