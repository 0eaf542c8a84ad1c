package com.velvotro.mobile.di

import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.pushers.NoFirebaseFcmHelper
import com.velvotro.mobile.core.services.GuardServiceStarter
import com.velvotro.mobile.core.services.SyncGuardServiceStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What differs between the app's flavours: this build has no Firebase, so pushes come through UnifiedPush only, and with no distributor the app syncs in the background.
 */
@Module
@InstallIn(SingletonComponent::class)
interface FlavorModule {

    @Binds
    fun bindFcmHelper(helper: NoFirebaseFcmHelper): FcmHelper

    @Binds
    fun bindGuardServiceStarter(starter: SyncGuardServiceStarter): GuardServiceStarter
}
