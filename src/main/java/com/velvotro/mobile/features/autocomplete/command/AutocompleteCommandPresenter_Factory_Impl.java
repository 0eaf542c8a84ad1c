/*
 * Adapts AutocompleteCommandPresenter_Factory to the presenter's Factory interface, so callers
 * pass only the boolean flag and the delegate supplies the injected dependencies. Both static
 * methods wrap one new adapter in an InstanceFactory, so every lookup through the returned
 * provider yields that same adapter. They differ only in whether they return the javax.inject or
 * the dagger.internal Provider type.
 */
package com.velvotro.mobile.features.autocomplete.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class AutocompleteCommandPresenter_Factory_Impl implements AutocompleteCommandPresenter.Factory {
  private final AutocompleteCommandPresenter_Factory delegateFactory;

  public AutocompleteCommandPresenter_Factory_Impl(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteCommandPresenter create(boolean isCreateRoomCommandPresenterEnabled) {
    // The flag is handed through unchanged, and the delegate resolves the remaining dependencies
    // on each call.
    return delegateFactory.get(isCreateRoomCommandPresenterEnabled);
  }

  public static javax.inject.Provider<AutocompleteCommandPresenter.Factory> create(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }

  public static Provider<AutocompleteCommandPresenter.Factory> createFactoryProvider(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }
}
