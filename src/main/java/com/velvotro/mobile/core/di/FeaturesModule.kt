/*
 * Binds VectorFeatures and VectorOverrides to their Default classes in the singleton component, so
 * code that asks for either interface gets those classes.
 */
package com.velvotro.mobile.core.di

import com.velvotro.mobile.features.DefaultVectorFeatures
import com.velvotro.mobile.features.DefaultVectorOverrides
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.VectorOverrides
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The switches of the app's features and their developer overrides.
 */
@Module
@InstallIn(SingletonComponent::class)
interface FeaturesModule {

    /**
     * Changing the class here changes it for every injection of VectorFeatures.
     */
    @Binds
    fun bindVectorFeatures(features: DefaultVectorFeatures): VectorFeatures

    @Binds
    fun bindVectorOverrides(overrides: DefaultVectorOverrides): VectorOverrides
}
