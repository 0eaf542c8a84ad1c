package com.velvotro.mobile.features.call.conference.jwt

import javax.inject.Inject

/**
 * Makes the JSON web tokens that Jitsi servers with OpenID authentication ask for.
 */
class JitsiJWTFactory @Inject constructor()
