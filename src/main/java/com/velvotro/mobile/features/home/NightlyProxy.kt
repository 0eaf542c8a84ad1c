package com.velvotro.mobile.features.home

import javax.inject.Inject

/**
 * The updater of nightly builds. This build is not a nightly: there is never an update to offer.
 */
class NightlyProxy @Inject constructor() {
    fun isNightlyBuild(): Boolean = false

    fun updateApplication() = Unit
}
