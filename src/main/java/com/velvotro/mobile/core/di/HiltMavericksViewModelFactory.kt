package com.velvotro.mobile.core.di

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints

/**
 * The Mavericks factory of a view model with an assisted [MavericksAssistedViewModelFactory]: it builds a
 * [MavericksViewModelComponent] and creates the view model with the factory bound for its class.
 * A view model uses it as `companion object : MavericksViewModelFactory<VM, S> by hiltMavericksViewModelFactory()`.
 */
inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory() =
        HiltMavericksViewModelFactory<VM, S>(VM::class.java)

class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
        private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val component = EntryPoints.get(viewModelContext.app(), CreateMavericksViewModelComponent::class.java)
                .mavericksViewModelComponentBuilder()
                .build()
        val factory = EntryPoints.get(component, HiltMavericksEntryPoint::class.java).viewModelFactories[viewModelClass]
        @Suppress("UNCHECKED_CAST")
        val typedFactory = factory as? MavericksAssistedViewModelFactory<VM, S>
                ?: error("No assisted factory bound for ${viewModelClass.name} in MavericksViewModelModule")
        return typedFactory.create(state)
    }
}
