/*
 * Adapts the generated DeactivateAccountViewModel_Factory to the
 * DeactivateAccountViewModel.Factory interface by forwarding each create(state) call to the
 * delegate's get(state), which supplies the injected dependencies.
 */
package com.velvotro.mobile.features.settings.account.deactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeactivateAccountViewModel_Factory_Impl
    implements DeactivateAccountViewModel.Factory
{

    public DeactivateAccountViewModel_Factory_Impl(DeactivateAccountViewModel_Factory delegateFactory)
    {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DeactivateAccountViewModel create(DeactivateAccountViewState state)
    {
        return delegateFactory.get(state);
    }

    /**
     * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider
     * hands back that same adapter on every get. They differ only in whether they return the
     * javax.inject or the Dagger Provider type.
     */
    public static javax.inject.Provider<DeactivateAccountViewModel.Factory> create(DeactivateAccountViewModel_Factory factory)
    {
        return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(factory));
    }

    public static Provider<DeactivateAccountViewModel.Factory> createFactoryProvider(DeactivateAccountViewModel_Factory factory)
    {
        return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(factory));
    }

    private final DeactivateAccountViewModel_Factory delegateFactory;
}
