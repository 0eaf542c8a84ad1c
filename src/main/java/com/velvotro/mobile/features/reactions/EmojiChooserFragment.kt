/*
 * Shows every emoji from the shared view model's data source in an eight-column grid and sends a
 * tapped emoji's unicode to the view model's pick. It uses the view model scoped to the hosting
 * activity, so it shares the data and the picked flow with the activity that turns a pick into the
 * result.
 */
package com.velvotro.mobile.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.velvotro.mobile.databinding.EmojiChooserFragmentBinding
import javax.inject.Inject

/**
 * The grid of emojis to react with, in the order of the emoji data file.
 */
class EmojiChooserFragment : Hilt_EmojiChooserFragment<EmojiChooserFragmentBinding>() {

    @Inject lateinit var emojiRecyclerAdapter: EmojiRecyclerAdapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            EmojiChooserFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.emojiRecyclerView.layoutManager = GridLayoutManager(requireContext(), 8)
        views.emojiRecyclerView.adapter = emojiRecyclerAdapter
        // This looks up the activity's instance. The picker activity reads its own viewModel
        // before showing this fragment, so the instance found here is the one the activity's
        // factory built.
        val viewModel = ViewModelProvider(requireActivity())[EmojiChooserViewModel::class.java]
        // The categories are flattened in their order, and this runs again on each view creation,
        // for example after rotation.
        emojiRecyclerAdapter.emojis = viewModel.emojiDataSource.categories.flatMap { it.emojis }
        emojiRecyclerAdapter.onClick = { viewModel.pick(it.unicode) }
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, so detaching it here keeps it from
        // holding onto the destroyed view.
        views.emojiRecyclerView.adapter = null
        super.onDestroyView()
    }
}
