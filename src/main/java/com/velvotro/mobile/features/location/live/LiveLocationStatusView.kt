package com.velvotro.mobile.features.location.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvotro.mobile.R

/**
 * The banner shown while the user shares their live location: its Stop button ends the share.
 */
class LiveLocationStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_live_location_status, this)
    }

    val stopButton: View get() = findViewById(R.id.liveLocationStatusStop)!!
}
