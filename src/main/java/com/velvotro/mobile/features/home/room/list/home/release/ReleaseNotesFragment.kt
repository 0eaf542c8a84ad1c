/*
 * Drives the release notes pager: a horizontal snapping list shows the fixed pages, the view model
 * learns which page is current and decides what the next button does, and its view events scroll
 * the list or finish the activity. Page changes reach the view model both from settled scrolls and
 * from its own SelectPage events, so its page and count stay current.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentReleaseNotesBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The release notes: a carousel of pages and a "next" button that walks through them, closing after the last one.
 */
class ReleaseNotesFragment : Hilt_ReleaseNotesFragment<FragmentReleaseNotesBinding>() {

    @Inject lateinit var carouselController: ReleaseNotesCarouselController

    private val viewModel: ReleaseNotesViewModel by fragmentViewModel()

    /**
     * Two fixed pages; their count is passed with every PageSelected so the view model knows where
     * the last page is.
     */
    private val data = ReleaseCarouselData(
            listOf(
                    ReleaseCarouselData.Item(R.string.release_notes_spaces_title, R.string.release_notes_spaces_body, R.drawable.ic_release_notes_spaces),
                    ReleaseCarouselData.Item(R.string.release_notes_layout_title, R.string.release_notes_layout_body, R.drawable.ic_release_notes_layout),
            )
    )

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentReleaseNotesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.releaseNotesCarousel.layoutManager = layoutManager
        // Snapping leaves one page fully visible after a swipe, which the scroll listener relies
        // on to read the current index.
        PagerSnapHelper().attachToRecyclerView(views.releaseNotesCarousel)
        views.releaseNotesCarousel.setController(carouselController)
        carouselController.setData(data)
        // Reports the first page up front so a press of next before any swipe moves to page 1 of
        // 2.
        viewModel.handle(ReleaseNotesAction.PageSelected(0, data.items.size))
        views.releaseNotesCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                // A settled scroll with a fully visible page updates the view model; NO_POSITION
                // while between pages is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && index != RecyclerView.NO_POSITION) {
                    viewModel.handle(ReleaseNotesAction.PageSelected(index, data.items.size))
                }
            }
        })
        views.releaseNotesButtonNext.setOnClickListener { viewModel.handle(ReleaseNotesAction.NextPressed) }
        viewModel.viewEvents.onEach { event ->
            when (event) {
                is ReleaseNotesViewEvents.SelectPage -> {
                    views.releaseNotesCarousel.smoothScrollToPosition(event.index)
                    // The new page is reported at once instead of waiting for the scroll to
                    // settle, so quick repeated presses still advance: from page 1 of 2 the next
                    // press closes.
                    viewModel.handle(ReleaseNotesAction.PageSelected(event.index, data.items.size))
                }
                ReleaseNotesViewEvents.Close -> requireActivity().finish()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
