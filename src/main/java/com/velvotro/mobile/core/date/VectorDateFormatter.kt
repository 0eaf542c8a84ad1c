package com.velvotro.mobile.core.date

import javax.inject.Inject

/**
 * Formats dates and times for the UI.
 */
class VectorDateFormatter @Inject constructor()
