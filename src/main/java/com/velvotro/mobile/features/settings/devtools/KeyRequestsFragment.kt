/*
 * Hosts the incoming and outgoing key-request lists in a child container, and two buttons switch
 * between them. A third button sends ExportAudit to KeyRequestViewModel. The view model answers
 * with SaveAudit, whose text goes to a share chooser, or with Failure, shown as a toast.
 * invalidate() disables the export button while the export is Loading.
 */
package com.velvotro.mobile.features.settings.devtools

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentDevtoolKeyrequestsBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Developer tools: incoming and outgoing key requests, and sharing the key-sharing records as text.
 */
class KeyRequestsFragment : Hilt_KeyRequestsFragment<FragmentDevtoolKeyrequestsBinding>() {

    /**
     * Supplies the epoch milliseconds in the shared file's subject, so the name changes with each
     * export's time.
     */
    @Inject lateinit var clock: Clock

    private val viewModel: KeyRequestViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentDevtoolKeyrequestsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh start; after recreation the child fragment manager restores whichever
        // list was showing.
        if (savedInstanceState == null) show(IncomingKeyRequestListFragment())
        views.keyRequestsIncoming.setOnClickListener { show(IncomingKeyRequestListFragment()) }
        views.keyRequestsOutgoing.setOnClickListener { show(OutgoingKeyRequestListFragment()) }
        views.keyRequestsExport.setOnClickListener { viewModel.handle(KeyRequestAction.ExportAudit) }
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed,
        // and no event is handled against a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The Failure branch casts the host to VectorBaseActivity, whose errorFormatter turns
            // the throwable into the toast text; any other host would fail the cast.
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is KeyRequestEvents.SaveAudit -> share(event.text)
                    is KeyRequestEvents.Failure -> Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun show(fragment: Fragment) {
        // replace() removes the list already in the container, so at most one list is shown at a
        // time.
        childFragmentManager.beginTransaction().replace(R.id.keyRequestsContainer, fragment).commit()
    }

    private fun share(text: String) {
        // Plain text sent with ACTION_SEND, with a subject such as key-requests-<epoch
        // millis>.txt.
        val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "key-requests-${clock.epochMillis()}.txt")
                .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.settings_devtools_export)))
    }

    /**
     * Enabled in every state except Loading, so a failed export can be retried.
     */
    override fun invalidate() = withState(viewModel) { views.keyRequestsExport.isEnabled = it.exporting !is Loading }
}
