/*
 * Caps its own measured height at maxHeight pixels.
 */
package com.velvotro.mobile.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A scroll view that grows with its content up to [maxHeight] pixels (0: no limit).
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        NestedScrollView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            // Asks for a new layout pass so that a changed cap takes effect at once.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST spec replaces the parent's height spec; e.g. with a cap of 300, content of
        // 500 measures 300 and scrolls, while content of 200 stays 200.
        val heightSpec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
