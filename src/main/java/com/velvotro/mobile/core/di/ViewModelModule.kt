/*
 * An activity-level Hilt module that declares no bindings.
 */
package com.velvotro.mobile.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ViewModelModule
