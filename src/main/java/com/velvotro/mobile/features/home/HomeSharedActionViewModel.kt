/*
 * Carries drawer requests from the home's fragments to HomeActivity, which collects its stream.
 */
package com.velvotro.mobile.features.home

import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * What the fragments of the home ask of [HomeActivity].
 */
sealed interface HomeActivitySharedAction : VectorSharedAction {
    object OpenDrawer : HomeActivitySharedAction
    object CloseDrawer : HomeActivitySharedAction
}

/**
 * The session comes from HomeActivity's factory.
 */
class HomeSharedActionViewModel @Inject constructor(val session: Session) : VectorSharedActionViewModel<HomeActivitySharedAction>()
