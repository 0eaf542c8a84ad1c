package com.velvotro.mobile.features.reactions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.R
import javax.inject.Inject

/**
 * A reaction under a message: its key and how many reacted so, selected when the user did. A click adds the user's
 * reaction, or takes it back when selected; a long click asks for who reacted.
 */
class ReactionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_ReactionButton(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    @Inject lateinit var emojiSpanify: EmojiSpanify

    /** Told the user's clicks on the reaction. */
    interface ReactedListener {
        fun onReacted(reactionButton: ReactionButton)
        fun onUnReacted(reactionButton: ReactionButton)
        fun onLongClick(reactionButton: ReactionButton)
    }

    var reactedListener: ReactedListener? = null

    /** The reaction's key, e.g. an emoji. */
    var reactionString: String = ""
        private set

    private val textView: TextView

    init {
        inflate(context, R.layout.reaction_button, this)
        textView = requireViewById(R.id.reactionText)
        setBackgroundResource(R.drawable.bg_reaction_pill)
        setOnClickListener(this)
        setOnLongClickListener(this)
    }

    fun render(reaction: String, count: Int, addedByMe: Boolean) {
        reactionString = reaction
        textView.text = emojiSpanify.spanify(context.getString(R.string.room_reaction_pill, reaction, count))
        isSelected = addedByMe
    }

    override fun onClick(v: View?) {
        if (isSelected) reactedListener?.onUnReacted(this) else reactedListener?.onReacted(this)
    }

    override fun onLongClick(v: View?): Boolean {
        reactedListener?.onLongClick(this)
        return true
    }
}
