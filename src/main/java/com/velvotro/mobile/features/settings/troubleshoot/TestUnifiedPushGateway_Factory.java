/*
 * Builds TestUnifiedPushGateway for Dagger from a UnifiedPushHelper provider and a StringProvider
 * provider. The constructor and create store them, get resolves the helper and then the strings,
 * and newInstance is the only caller of the target constructor. The dependency list and order
 * match TestCurrentUnifiedPushDistributor_Factory exactly, but the two factories build different
 * types and share no state.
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
public final class TestUnifiedPushGateway_Factory implements Factory<TestUnifiedPushGateway> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public TestUnifiedPushGateway_Factory(Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestUnifiedPushGateway get() {
    // No instance is kept between calls. Each get resolves both providers and returns a new
    // object.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get());
  }

  public static TestUnifiedPushGateway_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new TestUnifiedPushGateway_Factory(unifiedPushHelperProvider, stringProvider);
  }

  // Takes the helper and strings already resolved and passes them through unchanged.
  public static TestUnifiedPushGateway newInstance(UnifiedPushHelper unifiedPushHelper,
      StringProvider stringProvider) {
    return new TestUnifiedPushGateway(unifiedPushHelper, stringProvider);
  }
}
