package com.velvotro.mobile.features.home.room.list

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * The badge with the count of unread messages; highlighted when some of them mention the user.
 */
class UnreadCounterBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    fun render(state: State) {
        isVisible = state.count > 0
        text = if (state.count > 99) "99+" else state.count.toString()
        isActivated = state.highlighted
    }

    data class State(val count: Int, val highlighted: Boolean)
}
