/*
 * Assembles TestPushFromPushGateway for Dagger from four providers: string resources, an
 * ErrorFormatter, the PushersManager and the ActiveSessionHolder. The constructor and create only
 * record the providers. get resolves all four in declaration order and hands them to newInstance,
 * the one place the target constructor runs. Of these factories, this is the only one that
 * requests an ErrorFormatter, alongside the pushers manager and session holder.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.pushers.PushersManager;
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
public final class TestPushFromPushGateway_Factory implements Factory<TestPushFromPushGateway> {
  private final Provider<StringProvider> stringProvider;

  // The error formatter is injected through its own provider, so it is resolved together with the
  // other three on each get.
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Stores the providers as given. None is called here, so a provider that would fail only fails
  // later, inside get.
  public TestPushFromPushGateway_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestPushFromPushGateway get() {
    // If one provider throws, the ones after it are not called and no instance is returned.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get());
  }

  // A static form of the constructor that takes the same four providers in the same order.
  public static TestPushFromPushGateway_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestPushFromPushGateway_Factory(stringProvider, errorFormatterProvider, pushersManagerProvider, activeSessionHolderProvider);
  }

  // Builds the check directly from resolved values. The argument order matches the constructor of
  // TestPushFromPushGateway.
  public static TestPushFromPushGateway newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder) {
    return new TestPushFromPushGateway(stringProvider, errorFormatter, pushersManager, activeSessionHolder);
  }
}
