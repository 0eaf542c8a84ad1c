package com.velvotro.mobile.core.services

import javax.inject.Inject

/** The [GuardServiceStarter] of a build without a guard service: syncing relies on pushes. */
class NoopGuardServiceStarter @Inject constructor() : GuardServiceStarter {
    override fun start() = Unit

    override fun stop() = Unit
}
