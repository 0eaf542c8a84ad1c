package com.velvotro.mobile.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Entry point of an activity's component, for classes that Hilt doesn't inject; nothing reads through it yet. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ActivityEntryPoint
