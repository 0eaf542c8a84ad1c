package com.velvotro.mobile.features.html

import javax.inject.Inject

/**
 * Shrinks the HTML of outgoing messages.
 */
class VectorHtmlCompressor @Inject constructor()
