package com.velvotro.mobile.features.settings.devices.v2.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.BottomSheetSessionLearnMoreBinding

/**
 * Explains a notion of the session manager (verified sessions, inactive sessions …).
 */
class SessionLearnMoreBottomSheet : Hilt_SessionLearnMoreBottomSheet<BottomSheetSessionLearnMoreBinding>() {

    private val viewModel: SessionLearnMoreViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetSessionLearnMoreBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetSessionLearnMoreCloseButton.setOnClickListener { dismiss() }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.bottomSheetSessionLearnMoreTitle.text = state.title
        views.bottomSheetSessionLearnMoreDescription.text = state.description
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: SessionLearnMoreArgs): SessionLearnMoreBottomSheet =
            SessionLearnMoreBottomSheet().apply {
                arguments = args.toBundle()
                show(fragmentManager, "SessionLearnMoreBottomSheet")
            }
    }
}
