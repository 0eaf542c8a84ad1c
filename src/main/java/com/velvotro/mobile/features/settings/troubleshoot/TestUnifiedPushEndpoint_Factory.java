/*
 * Creates TestUnifiedPushEndpoint objects for Dagger from a StringProvider provider and a
 * UnifiedPushHelper provider. The providers are stored when the factory is built, resolved in get
 * with the strings first, and passed to newInstance. The strings come first here, while the
 * sibling TestUnifiedPushGateway and TestCurrentUnifiedPushDistributor factories put the helper
 * first, so each signature must follow its own target constructor.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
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
public final class TestUnifiedPushEndpoint_Factory implements Factory<TestUnifiedPushEndpoint> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public TestUnifiedPushEndpoint_Factory(Provider<StringProvider> stringProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.stringProvider = stringProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  @Override
  public TestUnifiedPushEndpoint get() {
    // Both providers are read on each call, and a new TestUnifiedPushEndpoint is returned every
    // time.
    return newInstance(stringProvider.get(), unifiedPushHelperProvider.get());
  }

  // Same effect as the constructor: the providers are wrapped without being resolved.
  public static TestUnifiedPushEndpoint_Factory create(Provider<StringProvider> stringProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new TestUnifiedPushEndpoint_Factory(stringProvider, unifiedPushHelperProvider);
  }

  // Direct construction from resolved values, with no validation here.
  public static TestUnifiedPushEndpoint newInstance(StringProvider stringProvider,
      UnifiedPushHelper unifiedPushHelper) {
    return new TestUnifiedPushEndpoint(stringProvider, unifiedPushHelper);
  }
}
