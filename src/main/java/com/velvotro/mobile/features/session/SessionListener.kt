package com.velvotro.mobile.features.session

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listens to the active session for events that the whole app reacts to.
 */
@Singleton
class SessionListener @Inject constructor()
