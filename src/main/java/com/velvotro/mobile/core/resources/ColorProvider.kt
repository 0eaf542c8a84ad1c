package com.velvotro.mobile.core.resources

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Resolves colors, from a resource or from a theme attribute of the context.
 */
class ColorProvider @Inject constructor(private val context: Context) {

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * The color that the theme gives to [attribute]; [fallback] when the theme has none.
     */
    @ColorInt
    fun getColorFromAttribute(@AttrRes attribute: Int, @ColorInt fallback: Int = 0): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attribute, value, true)) return fallback
        return if (value.resourceId != 0) getColor(value.resourceId) else value.data
    }
}
