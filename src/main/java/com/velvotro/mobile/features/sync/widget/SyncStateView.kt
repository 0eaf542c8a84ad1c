package com.velvotro.mobile.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bar that shows the state of the sync above the timeline.
 */
class SyncStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle)
