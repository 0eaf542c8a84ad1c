package com.velvotro.mobile.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.velvotro.mobile.databinding.EmojiChooserFragmentBinding
import javax.inject.Inject

/**
 * The grid of emojis to react with.
 */
class EmojiChooserFragment : Hilt_EmojiChooserFragment<EmojiChooserFragmentBinding>() {

    @Inject lateinit var emojiRecyclerAdapter: EmojiRecyclerAdapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            EmojiChooserFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.emojiRecyclerView.layoutManager = GridLayoutManager(requireContext(), 8)
        views.emojiRecyclerView.adapter = emojiRecyclerAdapter
    }

    override fun onDestroyView() {
        views.emojiRecyclerView.adapter = null
        super.onDestroyView()
    }
}
