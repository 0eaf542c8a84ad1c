/*
 * Builds ShortcutsHandler instances for the dependency graph from seven providers. create is
 * called once with the providers; after that, each get pulls one value from every provider and
 * passes them through newInstance to the ShortcutsHandler constructor. newInstance also lets
 * callers that already hold the dependencies build a handler without providers. The factory keeps
 * no built instance, so any reuse of a handler must come from how the graph wraps this factory.
 */
package com.velvotro.mobile.features.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.pin.PinCodeStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class ShortcutsHandler_Factory implements Factory<ShortcutsHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CoroutineDispatchers> appDispatchersProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; no provider is queried here, so resolving the dependencies is
   * deferred until get.
   */
  public ShortcutsHandler_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ShortcutsHandler get() {
    // Each call resolves all seven providers afresh, in constructor-parameter order. A second get
    // therefore yields a second ShortcutsHandler, built from whatever the providers return at that
    // moment.
    return newInstance(contextProvider.get(), stringProvider.get(), appDispatchersProvider.get(), shortcutCreatorProvider.get(), activeSessionHolderProvider.get(), pinCodeStoreProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; returns a new factory holding the given providers on
   * every call.
   */
  public static ShortcutsHandler_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ShortcutsHandler_Factory(contextProvider, stringProvider, appDispatchersProvider, shortcutCreatorProvider, activeSessionHolderProvider, pinCodeStoreProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers entirely; arguments go to the constructor unchanged and in the same
   * order.
   */
  public static ShortcutsHandler newInstance(Context context, StringProvider stringProvider,
      CoroutineDispatchers appDispatchers, ShortcutCreator shortcutCreator,
      ActiveSessionHolder activeSessionHolder, PinCodeStore pinCodeStore,
      SharedPreferences sharedPreferences) {
    return new ShortcutsHandler(context, stringProvider, appDispatchers, shortcutCreator, activeSessionHolder, pinCodeStore, sharedPreferences);
  }
}
