/*
 * Loads drawables from the context, either as they are or tinted with a color.
 */
package com.velvotro.mobile.core.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import javax.inject.Inject

/**
 * Loads drawables, optionally tinted.
 */
class DrawableProvider @Inject constructor(private val context: Context) {

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * mutate gives this drawable its own state, so the tint doesn't reach other drawables loaded
     * from the same resource. A resource that loads nothing gives null.
     */
    fun getDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? =
            getDrawable(drawableRes)?.let { DrawableCompat.wrap(it.mutate()).apply { DrawableCompat.setTint(this, color) } }
}
