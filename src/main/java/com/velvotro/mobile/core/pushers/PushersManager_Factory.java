/*
 * Creates PushersManager objects for dependency injection. The constructor, or create, stores
 * seven providers without reading them. Each get call then fetches all seven in constructor order
 * and passes them to newInstance, which calls the PushersManager constructor directly. newInstance
 * is static and takes plain objects, so a caller that holds the dependencies can build a manager
 * without providers. Nothing is cached, so repeated get calls give separate managers.
 */
package com.velvotro.mobile.core.pushers;

import com.velvotro.mobile.core.device.GetDeviceInfoUseCase;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.AppNameProvider;
import com.velvotro.mobile.core.resources.LocaleProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.mdm.MdmService;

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
    "rawtypes"
})
public final class PushersManager_Factory implements Factory<PushersManager> {
  public final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Unlike the other fields, localeProvider, stringProvider and appNameProvider do not add a
  // Provider suffix to the type name. They hold Providers of LocaleProvider, StringProvider and
  // AppNameProvider.
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AppNameProvider> appNameProvider;

  public final Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider;

  public final Provider<MdmService> mdmServiceProvider;

  public PushersManager_Factory(Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider, Provider<StringProvider> stringProvider,
      Provider<AppNameProvider> appNameProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<MdmService> mdmServiceProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.localeProvider = localeProvider;
    this.stringProvider = stringProvider;
    this.appNameProvider = appNameProvider;
    this.getDeviceInfoUseCaseProvider = getDeviceInfoUseCaseProvider;
    this.mdmServiceProvider = mdmServiceProvider;
  }

  @Override
  public PushersManager get() {
    // If any provider throws, the dependencies fetched before it are discarded and no
    // PushersManager is built.
    return newInstance(unifiedPushHelperProvider.get(), activeSessionHolderProvider.get(), localeProvider.get(), stringProvider.get(), appNameProvider.get(), getDeviceInfoUseCaseProvider.get(), mdmServiceProvider.get());
  }

  public static PushersManager_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider, Provider<StringProvider> stringProvider,
      Provider<AppNameProvider> appNameProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<MdmService> mdmServiceProvider) {
    return new PushersManager_Factory(unifiedPushHelperProvider, activeSessionHolderProvider, localeProvider, stringProvider, appNameProvider, getDeviceInfoUseCaseProvider, mdmServiceProvider);
  }

  // Arguments must stay in the PushersManager constructor's order. The seven types are all
  // distinct, so swapping two of them fails to compile rather than wiring the wrong object.
  public static PushersManager newInstance(UnifiedPushHelper unifiedPushHelper,
      ActiveSessionHolder activeSessionHolder, LocaleProvider localeProvider,
      StringProvider stringProvider, AppNameProvider appNameProvider,
      GetDeviceInfoUseCase getDeviceInfoUseCase, MdmService mdmService) {
    return new PushersManager(unifiedPushHelper, activeSessionHolder, localeProvider, stringProvider, appNameProvider, getDeviceInfoUseCase, mdmService);
  }
}
