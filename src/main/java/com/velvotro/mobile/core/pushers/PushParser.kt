package com.velvotro.mobile.core.pushers

import javax.inject.Inject

/**
 * Reads the data of a push message.
 */
class PushParser @Inject constructor()
