package com.velvotro.mobile.features.html

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shrinks the HTML of outgoing messages.
 */
@Singleton
class VectorHtmlCompressor @Inject constructor()
