/*
 * A RecyclerView adapter that draws each emoji as a plain TextView cell, with the emoji's name as
 * content description, and calls onClick with the tapped item. emojis and onClick are plain fields
 * set by the host. Setting emojis sends no notification, so it has to be set before the list first
 * lays out.
 */
package com.velvotro.mobile.features.reactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.features.reactions.data.EmojiItem
import javax.inject.Inject

/**
 * Shows emojis, one a cell; a click picks it.
 */
class EmojiRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<EmojiRecyclerAdapter.EmojiViewHolder>() {

    var emojis: List<EmojiItem> = emptyList()

    var onClick: ((EmojiItem) -> Unit)? = null

    class EmojiViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmojiViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojis[position]
        holder.textView.text = emoji.unicode
        holder.textView.contentDescription = emoji.name
        holder.textView.textSize = EMOJI_TEXT_SIZE_SP
        /**
         * The item is captured at bind time, and rebinding the cell replaces the listener. onClick
         * is read at click time, so a listener set later still applies.
         */
        holder.textView.setOnClickListener { onClick?.invoke(emoji) }
    }

    override fun getItemCount() = emojis.size

    private companion object {
        const val EMOJI_TEXT_SIZE_SP = 24f
    }
}
