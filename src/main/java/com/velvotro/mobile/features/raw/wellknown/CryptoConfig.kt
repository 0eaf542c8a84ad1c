package com.velvotro.mobile.features.raw.wellknown

import javax.inject.Inject

/**
 * The end-to-end encryption settings that the room's timeline is given.
 */
class CryptoConfig @Inject constructor()
