/*
 * Produces TestCurrentUnifiedPushDistributor instances for Dagger from a UnifiedPushHelper
 * provider and a StringProvider provider. The constructor and create keep the providers, and get
 * resolves both and delegates to newInstance. The helper comes first and the strings second in
 * every signature here, which matches the target constructor, so a change to the dependency list
 * must be made in all three places at once.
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
public final class TestCurrentUnifiedPushDistributor_Factory implements Factory<TestCurrentUnifiedPushDistributor> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public TestCurrentUnifiedPushDistributor_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<StringProvider> stringProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestCurrentUnifiedPushDistributor get() {
    // Both dependencies are fetched fresh on every call, so each result may hold whatever the
    // providers return at that moment.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get());
  }

  public static TestCurrentUnifiedPushDistributor_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new TestCurrentUnifiedPushDistributor_Factory(unifiedPushHelperProvider, stringProvider);
  }

  // The only code path that calls the TestCurrentUnifiedPushDistributor constructor. This method
  // adds no validation.
  public static TestCurrentUnifiedPushDistributor newInstance(UnifiedPushHelper unifiedPushHelper,
      StringProvider stringProvider) {
    return new TestCurrentUnifiedPushDistributor(unifiedPushHelper, stringProvider);
  }
}
