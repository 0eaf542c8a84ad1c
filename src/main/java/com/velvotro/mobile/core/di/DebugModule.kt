/*
 * Binds the debug interfaces to their Default classes, so injecting DebugReceiver or
 * DebugNavigator gives the versions that do nothing.
 */
package com.velvotro.mobile.core.di

import com.velvotro.mobile.core.debug.DebugNavigator
import com.velvotro.mobile.core.debug.DebugReceiver
import com.velvotro.mobile.core.debug.DefaultDebugNavigator
import com.velvotro.mobile.core.debug.DefaultDebugReceiver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the build offers for debugging.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DebugModule {

    /**
     * No scope is declared here, so each injection gets a new DefaultDebugReceiver.
     */
    @Binds
    fun bindDebugReceiver(receiver: DefaultDebugReceiver): DebugReceiver

    @Binds
    fun bindDebugNavigator(navigator: DefaultDebugNavigator): DebugNavigator
}
