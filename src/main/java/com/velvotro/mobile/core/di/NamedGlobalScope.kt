package com.velvotro.mobile.core.di

import javax.inject.Qualifier

/**
 * The app-wide CoroutineScope, for work that outlives any screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedGlobalScope
