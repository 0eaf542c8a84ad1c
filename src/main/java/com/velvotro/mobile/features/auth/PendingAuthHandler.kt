package com.velvotro.mobile.features.auth

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the user-interactive authentication that a pending request waits for, until the user has answered it.
 */
@Singleton
class PendingAuthHandler @Inject constructor()
