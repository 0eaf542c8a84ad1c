/*
 * Lets code outside Hilt injection fetch the authentication service and the active session holder
 * from the application-wide component.
 */
package com.velvotro.mobile.core.di

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.gallarel.android.sdk.api.auth.AuthenticationService

/** What classes that Hilt doesn't inject read from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonEntryPoint {
    fun authenticationService(): AuthenticationService

    fun activeSessionHolder(): ActiveSessionHolder
}

/**
 * Goes through applicationContext, so an activity or service context reaches the same singleton
 * component.
 */
fun Context.singletonEntryPoint(): SingletonEntryPoint = EntryPoints.get(applicationContext, SingletonEntryPoint::class.java)
