package com.velvotro.mobile.features.call.conference

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.session.widgets.Widget

/**
 * The slider that removes the Jitsi widget of a room.
 */
class RemoveJitsiWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /** Told when the user joins or removes the room's conference. */
    interface Callback {
        fun onJoinJitsiWidget(widget: Widget)
        fun onRemoveJitsiWidget(widget: Widget)
    }

    var callback: Callback? = null
    private var widget: Widget? = null
    private val title = TextView(context)
    private val joinButton = button(R.string.jitsi_conference_join) { callback?.onJoinJitsiWidget(it) }
    private val removeButton = button(R.string.jitsi_conference_remove) { callback?.onRemoveJitsiWidget(it) }

    init {
        addView(LinearLayout(context).apply {
            addView(title)
            addView(joinButton)
            addView(removeButton)
        })
    }

    private fun button(text: Int, onClick: (Widget) -> Unit) = Button(context).apply {
        setText(text)
        setOnClickListener { widget?.let(onClick) }
    }

    /** Shows the room's active conference, if any, and whether the user is in it; only who may change the room's widgets can remove it. */
    fun render(widget: Widget?, canRemove: Boolean, hasJoined: Boolean) {
        this.widget = widget
        isVisible = widget != null
        title.setText(if (hasJoined) R.string.jitsi_conference_joined else R.string.jitsi_conference_active)
        removeButton.isVisible = canRemove
    }
}
