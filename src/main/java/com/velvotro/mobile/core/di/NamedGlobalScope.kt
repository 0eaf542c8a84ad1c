package com.velvotro.mobile.core.di

import javax.inject.Qualifier

/**
 * Qualifies the application-wide CoroutineScope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedGlobalScope
