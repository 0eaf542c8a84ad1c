package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view that shows confetti over the timeline.
 */
class CompatKonfetti @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr)
