package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * A logged-in session of a user on a homeserver.
 */
interface Session {
    val sessionParams: SessionParams

    val myUserId: String
        get() = sessionParams.userId

    fun accountDataService(): SessionAccountDataService

    fun termsService(): TermsService
}
