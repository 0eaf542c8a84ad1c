package com.velvotro.mobile.features.login

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the password that the user typed for the last authentication, so that a following user-interactive
 * authentication can answer without asking again.
 */
@Singleton
class ReAuthHelper @Inject constructor() {
    var data: String? = null
}
