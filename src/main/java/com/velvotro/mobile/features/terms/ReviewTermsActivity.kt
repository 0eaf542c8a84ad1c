/*
 * Reads the service type and base url from its intent, passes them to the view model, shows the
 * review fragment, and collects view events while its lifecycle scope lasts. A Failure shows a
 * long toast with the formatted error. Success sets RESULT_OK and finishes, so a caller waiting
 * for a result sees OK only after success.
 */
package com.velvotro.mobile.features.terms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * Asks the user to accept the terms of a service (given in the intent); the result is OK once they are sent.
 */
@AndroidEntryPoint
class ReviewTermsActivity : Hilt_ReviewTermsActivity() {

    private val reviewTermsViewModel: ReviewTermsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, IntegrationManager is used; a name that matches no constant makes
        // valueOf throw.
        val type = TermsService.ServiceType.valueOf(intent.getStringExtra(EXTRA_SERVICE_TYPE) ?: TermsService.ServiceType.IntegrationManager.name)
        // A missing base url is passed on as an empty string.
        reviewTermsViewModel.setService(type, intent.getStringExtra(EXTRA_BASE_URL).orEmpty())
        addFragmentIfAbsent(ReviewTermsFragment())
        reviewTermsViewModel.viewEvents.onEach { event ->
            when (event) {
                is ReviewTermsViewEvents.Failure -> Toast.makeText(this, errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                ReviewTermsViewEvents.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        private const val EXTRA_SERVICE_TYPE = "serviceType"
        private const val EXTRA_BASE_URL = "baseUrl"

        /**
         * The type travels as its enum name, which onCreate turns back into the constant with
         * valueOf.
         */
        fun intent(context: Context, serviceType: TermsService.ServiceType, baseUrl: String): Intent =
                Intent(context, ReviewTermsActivity::class.java)
                        .putExtra(EXTRA_SERVICE_TYPE, serviceType.name)
                        .putExtra(EXTRA_BASE_URL, baseUrl)
    }
}
