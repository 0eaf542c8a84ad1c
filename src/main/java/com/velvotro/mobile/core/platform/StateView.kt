/*
 * Shows what a screen displays when it has no content. Setting state fills or hides three child
 * views stacked vertically. Content hides the whole view, so the screen's own content shows. Empty
 * shows the view with its title and message, and its image when one is given.
 */
package com.velvotro.mobile.core.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A view that shows the state of a screen; [State.Empty] shows an image, a title and a message.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    sealed class State {
        object Content : State()
        data class Empty(
                val title: CharSequence? = null,
                val image: Drawable? = null,
                val isBigImage: Boolean = false,
                val message: CharSequence? = null,
        ) : State()
    }

    private val image = ImageView(context)
    private val title = TextView(context)
    private val message = TextView(context)

    init {
        orientation = VERTICAL
        addView(image)
        addView(title)
        addView(message)
    }

    var state: State = State.Content
        set(value) {
            field = value
            // Any state other than Empty gives null here, which clears the image and both texts.
            val empty = value as? State.Empty
            image.setImageDrawable(empty?.image)
            image.isVisible = empty?.image != null
            title.text = empty?.title
            message.text = empty?.message
            // The image row is hidden on its own when Empty has no image, while the texts stay.
            isVisible = empty != null
        }
}
