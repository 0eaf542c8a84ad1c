/*
 * Sends the typed text to SearchViewModel and redraws from its state. Each state change hands the
 * whole state to SearchResultController, whose adapter feeds the recycler, and shows or hides the
 * empty view. A search starts from the button or from the keyboard's search action, and the view
 * model decides what to do with blank text.
 */
package com.velvotro.mobile.features.home.room.detail.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSearchBinding
import javax.inject.Inject

/**
 * The search field and the results of a search in a room; "no results" when the search found nothing.
 */
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    /**
     * The adapter is attached in onViewCreated and detached in onDestroyView, so the fragment can
     * keep one controller across view recreations.
     */
    @Inject lateinit var controller: SearchResultController

    private val viewModel: SearchViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.searchResultRecycler.layoutManager = LinearLayoutManager(requireContext())
        views.searchResultRecycler.adapter = controller.adapter
        views.searchButton.setOnClickListener { search() }
        // The listener returns true, consuming the event, only for the search action; other editor
        // actions return false and keep their default handling.
        views.searchInput.setOnEditorActionListener { _, actionId, _ -> (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() } }
    }

    /**
     * The raw text is passed on; trimming it and ignoring blank terms happen in
     * SearchViewModel.handle.
     */
    private fun search() = viewModel.handle(SearchAction.SearchWith(views.searchInput.text.toString()))

    override fun onDestroyView() {
        // Clearing the adapter before the view goes stops the controller's adapter from keeping
        // the old recycler.
        views.searchResultRecycler.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        // Shown only after a successful search with an empty list; while uninitialized, loading or
        // failed, the comparison with true is false and the view stays hidden.
        views.searchEmptyView.isVisible = (state.searchResult as? Success)?.invoke()?.results?.isEmpty() == true
    }
}
