/*
 * Implements CrossSigningSettingsViewModel.Factory by forwarding create(state) to the generated
 * CrossSigningSettingsViewModel_Factory held in delegateFactory, which resolves the remaining
 * dependencies.
 */
package com.velvotro.mobile.features.settings.crosssigning;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CrossSigningSettingsViewModel_Factory_Impl
    implements CrossSigningSettingsViewModel.Factory
{

    public CrossSigningSettingsViewModel_Factory_Impl(CrossSigningSettingsViewModel_Factory delegateFactory)
    {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState state)
    {
        return delegateFactory.get(state);
    }

    /**
     * Each static method wraps one new adapter in an InstanceFactory, so the provider it returns
     * gives back that same adapter every time. The two differ only in returning the javax.inject
     * or the Dagger Provider type.
     */
    public static javax.inject.Provider<CrossSigningSettingsViewModel.Factory> create(CrossSigningSettingsViewModel_Factory factory)
    {
        return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(factory));
    }

    public static Provider<CrossSigningSettingsViewModel.Factory> createFactoryProvider(CrossSigningSettingsViewModel_Factory factory)
    {
        return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(factory));
    }

    private final CrossSigningSettingsViewModel_Factory delegateFactory;
}
