package com.velvotro.mobile.features.sync.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * The bar that shows the state of the sync above the timeline: shown while the homeserver can't be reached.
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

    init {
        addView(noNetworkText)
        isVisible = false
    }

    fun render(syncState: SyncState) {
        isVisible = syncState == SyncState.NoNetwork
    }
}
