/*
 * Binds the identity server screen to SetIdentityServerViewModel. Each edit of the text field
 * clears its error and sends the whole text, and the submit button asks the view model to use that
 * text. View events are collected for as long as the view exists. A failure shows its message on
 * the field and colors the text with the destructive button color. A terms check opens the terms
 * review for the new server and leaves this screen.
 */
package com.velvotro.mobile.features.discovery.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentSetIdentityServerBinding
import com.velvotro.mobile.features.terms.ReviewTermsActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.terms.TermsService
import javax.inject.Inject

/**
 * Lets the user type another identity server; an invalid URL is shown as the field's error. Once set, its terms are
 * reviewed and the discovery settings shown again.
 */
class SetIdentityServerFragment : Hilt_SetIdentityServerFragment<FragmentSetIdentityServerBinding>() {

    /**
     * Injected in onAttach by the base class, so it is ready before onViewCreated uses it.
     */
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: SetIdentityServerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSetIdentityServerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.identityServerSetDefaultAlternativeTextInput.doAfterTextChanged {
            views.identityServerSetDefaultAlternativeTextInput.error = null
            // A null Editable is sent as an empty string, which the view model rejects as invalid
            // on submit.
            viewModel.handle(SetIdentityServerAction.UpdateIdentityServerUrl(it?.toString().orEmpty()))
        }
        views.identityServerSetDefaultSubmit.setOnClickListener { viewModel.handle(SetIdentityServerAction.UseCustomIdentityServer) }
        viewModel.viewEvents.onEach { event ->
            when (event) {
                is SetIdentityServerViewEvents.Failure -> {
                    views.identityServerSetDefaultAlternativeTextInput.error = event.message
                    views.identityServerSetDefaultAlternativeTextInput.setTextColor(colorProvider.getColor(R.color.button_style_destructive))
                }
                is SetIdentityServerViewEvents.CheckTerms -> {
                    // The review activity starts first and this fragment then leaves the back
                    // stack, so it is gone when the user returns from the review.
                    startActivity(ReviewTermsActivity.intent(requireContext(), TermsService.ServiceType.IdentityService, event.identityServerUrl))
                    parentFragmentManager.popBackStack()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
