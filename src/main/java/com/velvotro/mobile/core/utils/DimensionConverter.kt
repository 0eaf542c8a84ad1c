/*
 * Converts between pixels and dp or sp using the held resources' display metrics. Each result is
 * truncated toward zero by toInt().
 */
package com.velvotro.mobile.core.utils

import android.content.res.Resources
import android.util.TypedValue
import javax.inject.Inject

/**
 * Converts dp and sp to pixels for the resources' display metrics.
 */
class DimensionConverter @Inject constructor(val resources: Resources) {

    /**
     * At density 2.0, dpToPx(10) gives 20.
     */
    fun dpToPx(dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    /**
     * The sp conversion also scales with the user's font size, so it can differ from dpToPx for
     * the same number.
     */
    fun spToPx(sp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics).toInt()

    /**
     * Divides by density and truncates: at density 2.0, pxToDp(15) gives 7, not 7.5.
     */
    fun pxToDp(px: Int): Int = (px.toFloat() / resources.displayMetrics.density).toInt()
}
