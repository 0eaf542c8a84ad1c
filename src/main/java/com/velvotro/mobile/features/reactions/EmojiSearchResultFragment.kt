/*
 * Shows search matches in a vertical list through EmojiSearchResultController. It follows the
 * query flow of the activity-scoped view model: each value is stored as the controller's current
 * query, filtered through the data source, and the matches become the controller's data. A tapped
 * result goes to the view model's pick, as it does in the grid.
 */
package com.velvotro.mobile.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotro.mobile.databinding.EmojiSearchResultFragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The emojis that match the search of the reaction picker.
 */
class EmojiSearchResultFragment : Hilt_EmojiSearchResultFragment<EmojiSearchResultFragmentBinding>() {

    @Inject lateinit var epoxyController: EmojiSearchResultController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            EmojiSearchResultFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.emojiSearchResultRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.emojiSearchResultRecyclerView.adapter = epoxyController.adapter
        val viewModel = ViewModelProvider(requireActivity())[EmojiChooserViewModel::class.java]
        epoxyController.listener = { viewModel.pick(it.unicode) }
        // The flow is collected in the view's lifecycle scope, so collection stops at
        // onDestroyView. A StateFlow hands over its current value at once, so the first list
        // appears without waiting for more typing.
        viewModel.query.onEach { query ->
            epoxyController.currentQuery = query
            epoxyController.setData(viewModel.emojiDataSource.filterWith(query))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // The controller's adapter lives as long as the fragment, so it is detached from the
        // destroyed view.
        views.emojiSearchResultRecyclerView.adapter = null
        super.onDestroyView()
    }
}
