package com.velvotro.mobile.features.sync.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * The bar that shows the state of the sync above the timeline: shown while the homeserver can't be reached, and in
 * developer mode with the sync state and the pushes received.
 */
class SyncStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    private val noNetworkText = TextView(context).apply {
        setText(R.string.error_no_network)
        setBackgroundColor(Color.parseColor("#FF4B55"))
        setTextColor(Color.WHITE)
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private val debugText = TextView(context)

    init {
        addView(noNetworkText)
        addView(debugText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        isVisible = false
    }

    /** Shown while the homeserver can't be reached; with [showDebugInfo], the sync state and the pushes received. */
    fun render(syncState: SyncState, pushCounter: Int = 0, showDebugInfo: Boolean = false) {
        noNetworkText.isVisible = syncState == SyncState.NoNetwork
        debugText.isVisible = showDebugInfo
        debugText.text = context.getString(R.string.sync_state_debug_info, syncState.javaClass.simpleName, pushCounter)
        isVisible = noNetworkText.isVisible || showDebugInfo
    }
}
