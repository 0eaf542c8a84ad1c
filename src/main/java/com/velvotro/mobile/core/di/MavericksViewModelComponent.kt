package com.velvotro.mobile.core.di

import com.airbnb.mvrx.MavericksViewModel
import dagger.MapKey
import dagger.hilt.DefineComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Scope
import kotlin.reflect.KClass

/** Scope of the bindings that live as long as one Mavericks view model. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MavericksViewModelScoped

/** The Hilt component that one Mavericks view model is created in. */
@MavericksViewModelScoped
@DefineComponent(parent = SingletonComponent::class)
interface MavericksViewModelComponent

@DefineComponent.Builder
interface MavericksViewModelComponentBuilder {
    fun build(): MavericksViewModelComponent
}

/** Builds a [MavericksViewModelComponent] from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreateMavericksViewModelComponent {
    fun mavericksViewModelComponentBuilder(): MavericksViewModelComponentBuilder
}

/** The assisted factories of the view models, by view model class (bound in [MavericksViewModelModule]). */
@EntryPoint
@InstallIn(MavericksViewModelComponent::class)
interface HiltMavericksEntryPoint {
    val viewModelFactories: Map<Class<out MavericksViewModel<*>>, MavericksAssistedViewModelFactory<*, *>>
}

/** Map key of a view model's assisted factory in [HiltMavericksEntryPoint.viewModelFactories]. */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class MavericksViewModelKey(val value: KClass<out MavericksViewModel<*>>)
