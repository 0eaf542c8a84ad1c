package com.velvotro.mobile.core.di

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * What the screens of one activity share.
 */
@Module
@InstallIn(ActivityComponent::class)
object ScreenModule {

    /** One pool of recycled item views for the lists of the activity's fragments. */
    @Provides
    @ActivityScoped
    fun providesSharedViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
