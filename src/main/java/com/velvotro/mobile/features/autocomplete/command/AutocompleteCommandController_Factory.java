/*
 * Supplies AutocompleteCommandController instances to Dagger by taking a StringProvider from the
 * injected provider and passing it to the controller's constructor. get() reads the provider again
 * and builds a new controller on every call, so this class caches nothing and any sharing of
 * instances depends on the provider it was given.
 */
package com.velvotro.mobile.features.autocomplete.command;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

 @SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutocompleteCommandController_Factory implements Factory<AutocompleteCommandController> {
  private final Provider<StringProvider> stringProvider;

  public AutocompleteCommandController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AutocompleteCommandController get() {
    // The StringProvider is fetched at call time rather than in the constructor, so a scoped or
    // lazy provider is only resolved when a controller is actually needed.
    return newInstance(stringProvider.get());
  }

  public static AutocompleteCommandController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AutocompleteCommandController_Factory(stringProvider);
  }

  public static AutocompleteCommandController newInstance(StringProvider stringProvider) {
    return new AutocompleteCommandController(stringProvider);
  }
}
