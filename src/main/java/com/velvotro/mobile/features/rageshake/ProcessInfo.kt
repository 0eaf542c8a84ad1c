package com.velvotro.mobile.features.rageshake

import javax.inject.Inject

/**
 * Facts about the running process for bug reports.
 */
class ProcessInfo @Inject constructor()
