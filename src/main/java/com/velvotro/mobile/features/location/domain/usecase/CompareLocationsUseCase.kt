package com.velvotro.mobile.features.location.domain.usecase

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether two locations are the same place.
 */
class CompareLocationsUseCase @Inject constructor(private val session: Session)
