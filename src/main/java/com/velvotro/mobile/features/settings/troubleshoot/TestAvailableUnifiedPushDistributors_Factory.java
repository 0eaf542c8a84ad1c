/*
 * Supplies TestAvailableUnifiedPushDistributors to Dagger by combining a UnifiedPushHelper, a
 * StringProvider and an FcmHelper. The three providers are stored at construction and read lazily
 * in get, one value each, and then go to newInstance, the only caller of the target constructor.
 * Arguments are ordered the same way everywhere: helper, then strings, then FCM helper.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import com.velvotro.mobile.core.pushers.FcmHelper;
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
public final class TestAvailableUnifiedPushDistributors_Factory implements Factory<TestAvailableUnifiedPushDistributors> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  // This is the only dependency in these factories from the FCM side, and it sits next to the
  // UnifiedPush helper in the same object.
  private final Provider<FcmHelper> fcmHelperProvider;

  public TestAvailableUnifiedPushDistributors_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<StringProvider> stringProvider,
      Provider<FcmHelper> fcmHelperProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
    this.fcmHelperProvider = fcmHelperProvider;
  }

  @Override
  public TestAvailableUnifiedPushDistributors get() {
    // Each provider is asked once per call, in field order. If any get throws, no instance is
    // built and the exception reaches the caller.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get(), fcmHelperProvider.get());
  }

  // Works the same as the public constructor: it stores the three providers and resolves none of
  // them.
  public static TestAvailableUnifiedPushDistributors_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<StringProvider> stringProvider,
      Provider<FcmHelper> fcmHelperProvider) {
    return new TestAvailableUnifiedPushDistributors_Factory(unifiedPushHelperProvider, stringProvider, fcmHelperProvider);
  }

  // Lets callers that already hold the three objects skip the providers. They are passed to the
  // constructor unchanged.
  public static TestAvailableUnifiedPushDistributors newInstance(UnifiedPushHelper unifiedPushHelper,
      StringProvider stringProvider, FcmHelper fcmHelper) {
    return new TestAvailableUnifiedPushDistributors(unifiedPushHelper, stringProvider, fcmHelper);
  }
}
