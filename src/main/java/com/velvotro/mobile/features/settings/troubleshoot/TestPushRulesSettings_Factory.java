/*
 * Makes TestPushRulesSettings objects for Dagger from an ActiveSessionHolder provider and a
 * StringProvider provider. The constructor and create keep the providers, and get resolves the
 * session holder first and the strings second before calling newInstance. Here the session holder
 * comes before the strings, which is the reverse of TestAccountSettings_Factory, so when editing,
 * match each signature to its own target constructor and do not copy the order from one file to
 * another.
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
public final class TestPushRulesSettings_Factory implements Factory<TestPushRulesSettings> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<StringProvider> stringProvider;

  public TestPushRulesSettings_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestPushRulesSettings get() {
    // Each call resolves both providers again and returns a new TestPushRulesSettings.
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  public static TestPushRulesSettings_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new TestPushRulesSettings_Factory(activeSessionHolderProvider, stringProvider);
  }

  // Forwards the two values as received. Nothing is checked or cached.
  public static TestPushRulesSettings newInstance(ActiveSessionHolder activeSessionHolder,
      StringProvider stringProvider) {
    return new TestPushRulesSettings(activeSessionHolder, stringProvider);
  }
}
