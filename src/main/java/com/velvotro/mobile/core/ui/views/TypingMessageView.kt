/*
 * Inflates view_typing_message into this layout and keeps its avatar row and text. render()
 * replaces their contents on each call. Injection happens in the superclass constructor, which
 * runs before the init block below.
 */
package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.hilt.android.AndroidEntryPoint
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Shows who is typing in a room: their avatars and the message that says so; hidden while nobody types.
 */
@AndroidEntryPoint
class TypingMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_TypingMessageView(context, attrs, defStyleAttr) {

    private val avatars: LinearLayout
    private val textView: TextView

    /**
     * The layout must be inflated before the lookups. requireViewById throws if either id is
     * missing from the layout.
     */
    init {
        inflate(context, R.layout.view_typing_message, this)
        avatars = requireViewById(R.id.typingUserAvatars)
        textView = requireViewById(R.id.typingUserText)
    }

    fun render(typingUsers: List<MatrixItem>, message: String?, avatarRenderer: AvatarRenderer) {
        // Only the list controls visibility; the message is still set when the list is empty.
        isVisible = typingUsers.isNotEmpty()
        textView.text = message
        // The avatar row is rebuilt from scratch on each render, so earlier users never linger.
        avatars.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.typing_avatar_size)
        // At most MAX_AVATARS avatars are shown, each a square of typing_avatar_size pixels; with
        // five typists, only the first three appear.
        typingUsers.take(MAX_AVATARS).forEach { user ->
            avatars.addView(ImageView(context).also { avatarRenderer.render(user, it) }, LinearLayout.LayoutParams(size, size))
        }
    }

    private companion object {
        const val MAX_AVATARS = 3
    }
}
