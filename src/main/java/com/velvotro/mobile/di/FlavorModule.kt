package com.velvotro.mobile.di

import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.services.GuardServiceStarter
import com.velvotro.mobile.core.services.SyncGuardServiceStarter
import com.velvotro.mobile.push.fcm.GoogleFcmHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What differs between the app's flavours: this build has FCM (on the stand-in of its servers) beside the UnifiedPush distributors, and with none chosen the app syncs in the background.
 */
@Module
@InstallIn(SingletonComponent::class)
interface FlavorModule {

    @Binds
    fun bindFcmHelper(helper: GoogleFcmHelper): FcmHelper

    @Binds
    fun bindGuardServiceStarter(starter: SyncGuardServiceStarter): GuardServiceStarter
}
