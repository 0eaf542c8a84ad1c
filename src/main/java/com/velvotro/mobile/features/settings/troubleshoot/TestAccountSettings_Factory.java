/*
 * Builds TestAccountSettings objects for Dagger from two providers, one for StringProvider and one
 * for ActiveSessionHolder. The constructor and create only store the providers, and nothing is
 * resolved until get. get pulls one value from each provider and hands both to newInstance, which
 * is the single place the TestAccountSettings constructor is called.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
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
public final class TestAccountSettings_Factory implements Factory<TestAccountSettings> {
  // The field holds a Provider of StringProvider, not the StringProvider itself, so get must call
  // get on it to reach the real object.
  private final Provider<StringProvider> stringProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public TestAccountSettings_Factory(Provider<StringProvider> stringProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.stringProvider = stringProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestAccountSettings get() {
    // The string provider is read before the session holder. Each call builds a new
    // TestAccountSettings, because this factory keeps no instance of its own.
    return newInstance(stringProvider.get(), activeSessionHolderProvider.get());
  }

  public static TestAccountSettings_Factory create(Provider<StringProvider> stringProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestAccountSettings_Factory(stringProvider, activeSessionHolderProvider);
  }

  // Takes values that are already resolved and passes them through unchanged. This method makes no
  // null checks.
  public static TestAccountSettings newInstance(StringProvider stringProvider,
      ActiveSessionHolder activeSessionHolder) {
    return new TestAccountSettings(stringProvider, activeSessionHolder);
  }
}
