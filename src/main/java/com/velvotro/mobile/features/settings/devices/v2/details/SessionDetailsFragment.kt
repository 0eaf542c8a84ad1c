/*
 * Shows the session whose ID arrives in the arguments. The controller's adapter is attached to the
 * list, and each value that GetDeviceFullInfoUseCase emits for that ID is handed to the
 * controller, which rebuilds the rows. Collection runs in the view lifecycle scope, so it is
 * cancelled when the view is destroyed. A long-clicked value goes to the clipboard as plain text,
 * followed by a short toast.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentSessionDetailsBinding
import com.velvotro.mobile.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The details of one session, kept up to date; a long click on a value copies it.
 */
class SessionDetailsFragment : Hilt_SessionDetailsFragment<FragmentSessionDetailsBinding>() {

    /**
     * Filled during attach by Hilt_SessionDetailsFragment, so both fields are set before
     * onViewCreated uses them.
     */
    @Inject lateinit var sessionDetailsController: SessionDetailsController
    @Inject lateinit var getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSessionDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.sessionDetails.layoutManager = LinearLayoutManager(requireContext())
        views.sessionDetails.adapter = sessionDetailsController.adapter
        sessionDetailsController.onValueLongClicked = { value ->
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", value))
            Toast.makeText(requireContext(), R.string.session_details_copied, Toast.LENGTH_SHORT).show()
        }
        // Without SessionDetailsArgs under Mavericks.KEY_ARG, nothing is collected and the list
        // stays empty.
        val args = arguments?.getSerializable(Mavericks.KEY_ARG) as? SessionDetailsArgs ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            getDeviceFullInfoUseCase.execute(args.deviceId).collect { sessionDetailsController.setData(it) }
        }
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, longer than its view, so the adapter is
        // detached from the old list view here.
        views.sessionDetails.adapter = null
        super.onDestroyView()
    }
}
