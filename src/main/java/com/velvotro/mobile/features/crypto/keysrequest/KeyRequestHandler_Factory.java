/*
 * Dagger factory for KeyRequestHandler, which needs an Android Context, a PopupAlertManager and a
 * VectorDateFormatter. get() takes one value from each provider in that order and passes them to
 * newInstance(), which calls the constructor. create() only bundles the three providers. The
 * factory itself caches nothing: each get() builds a new handler, and the Singleton scope metadata
 * leaves any reuse to how the component scopes this binding.
 */
package com.velvotro.mobile.features.crypto.keysrequest;

import android.content.Context;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.popup.PopupAlertManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KeyRequestHandler_Factory implements Factory<KeyRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public KeyRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public KeyRequestHandler get() {
    // The providers are read on every call, so each handler gets whatever its providers return at
    // that moment.
    return newInstance(contextProvider.get(), popupAlertManagerProvider.get(), dateFormatterProvider.get());
  }

  public static KeyRequestHandler_Factory create(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new KeyRequestHandler_Factory(contextProvider, popupAlertManagerProvider, dateFormatterProvider);
  }

  public static KeyRequestHandler newInstance(Context context,
      PopupAlertManager popupAlertManager, VectorDateFormatter dateFormatter) {
    return new KeyRequestHandler(context, popupAlertManager, dateFormatter);
  }
}
