/*
 * Supplies AccountDataEpoxyController instances to Dagger. get() pulls a StringProvider from the
 * stored provider and passes it to newInstance, which calls the controller's constructor. Because
 * nothing here caches the result, every get() returns a new controller.
 */
package com.velvotro.mobile.features.settings.devtools;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDataEpoxyController_Factory implements Factory<AccountDataEpoxyController> {
  // Queried on every get(). The factory never holds a StringProvider itself, only the means to
  // fetch one.
  private final Provider<StringProvider> stringProvider;

  public AccountDataEpoxyController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDataEpoxyController get() {
    return newInstance(stringProvider.get());
  }

  public static AccountDataEpoxyController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(stringProvider);
  }

  public static AccountDataEpoxyController newInstance(StringProvider stringProvider) {
    return new AccountDataEpoxyController(stringProvider);
  }
}
