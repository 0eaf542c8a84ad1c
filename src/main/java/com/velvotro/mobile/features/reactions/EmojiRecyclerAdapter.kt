package com.velvotro.mobile.features.reactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.features.reactions.data.EmojiItem
import javax.inject.Inject

/**
 * Shows emojis, one a cell.
 */
class EmojiRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<EmojiRecyclerAdapter.EmojiViewHolder>() {

    var emojis: List<EmojiItem> = emptyList()

    class EmojiViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmojiViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.textView.text = emojis[position].unicode
    }

    override fun getItemCount() = emojis.size
}
