/*
 * Loads the policies of the homeserver and of the identity server into LegalsState through the
 * session's terms service. Each policy becomes a ServerPolicy named by its description, or by its
 * policy name when the description is null. Nothing loads until the fragment sends Refresh.
 */
package com.velvotro.mobile.features.settings.legals

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * The legal documents of the homeserver (those its registration asks to accept) and of the identity server, if any.
 */
class LegalsViewModel @AssistedInject constructor(
    @Assisted initialState: LegalsState,
    private val session: Session,
    private val stringProvider: StringProvider,
) : VectorViewModel<LegalsState, LegalsAction, LegalsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LegalsViewModel, LegalsState> {
        override fun create(initialState: LegalsState): LegalsViewModel
    }

    /**
     * Lets fragmentViewModel find the Hilt assisted Factory above when it builds this view model.
     */
    companion object : MavericksViewModelFactory<LegalsViewModel, LegalsState> by hiltMavericksViewModelFactory()

    private fun loadIdentityServerTerms() {
        /**
         * With no identity server URL, the state resets to Uninitialized, so an earlier result
         * does not stay on screen after a refresh.
         */
        val identityServer = session.identityService().getCurrentIdentityServerUrl() ?: return setState { copy(identityServer = Uninitialized) }
        suspend {
            session.termsService().getTerms(TermsService.ServiceType.IdentityService, identityServer).map { ServerPolicy(it.description ?: it.policyName, it.url) }
        }.execute { copy(identityServer = it) }
    }

    override fun handle(action: LegalsAction) {
        when (action) {
            // execute first sets Loading, then Success or Fail. The identity server load starts
            // straight after without waiting, so the two loads run at the same time.
            LegalsAction.Refresh -> suspend {
                session.termsService().getHomeserverTerms(session.sessionParams.homeServerUrl).map { ServerPolicy(it.description ?: it.policyName, it.url) }
            }.execute { copy(homeServer = it) }.also { loadIdentityServerTerms() }
        }
    }
}
