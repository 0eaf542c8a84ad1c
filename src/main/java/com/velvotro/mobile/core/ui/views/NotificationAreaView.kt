package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The area under the timeline that tells about the room's state (e.g. tombstone, no permission).
 */
class NotificationAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr)
