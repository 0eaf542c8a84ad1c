package com.velvotro.mobile.core.resources

import android.content.res.Resources
import androidx.annotation.NonNull
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads strings from the resources, so that view models and formatters don't need a Context.
 */
class StringProvider @Inject constructor(private val resources: Resources) {

    @NonNull
    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    @NonNull
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    @NonNull
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
            resources.getQuantityString(resId, quantity, *formatArgs)
}
