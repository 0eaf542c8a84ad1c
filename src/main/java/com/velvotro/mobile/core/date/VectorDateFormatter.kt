package com.velvotro.mobile.core.date

import javax.inject.Inject

/**
 * Formats the dates that the UI shows.
 */
class VectorDateFormatter @Inject constructor()
