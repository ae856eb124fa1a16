// Stand-in for compose-destinations 2.x (not served here): the nullable string argument type.
package com.ramcosta.composedestinations.navargs.primitives

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

private const val ENCODED_NULL = "%02null%03"

object StringNavType : NavType<String?>(true) {
    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String? = if (value == "\u0002null\u0003") null else value

    fun serializeValue(name: String, value: String?): String = value?.let { Uri.encode(it) } ?: ENCODED_NULL

    fun safeGet(bundle: Bundle?, key: String): String? = bundle?.let { get(it, key) }

    fun get(savedStateHandle: SavedStateHandle, key: String): String? = savedStateHandle[key]

    fun put(savedStateHandle: SavedStateHandle, key: String, value: String?) {
        savedStateHandle[key] = value
    }
}

val stringNavType = StringNavType
