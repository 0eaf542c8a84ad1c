package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows who is typing in a room. The component tree names this view; what it shows comes with its area's issue.
 */
@AndroidEntryPoint
class TypingMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_TypingMessageView(context, attrs, defStyleAttr)
