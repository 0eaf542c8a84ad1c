/*
 * Builds UserVerificationController instances for Dagger from providers of a StringProvider, a
 * ColorProvider and an EventHtmlRenderer. create packs the three providers into a factory, and get
 * turns them into a fresh controller. newInstance lets a caller holding concrete values build a
 * controller without any providers.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.html.EventHtmlRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserVerificationController_Factory implements Factory<UserVerificationController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public UserVerificationController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public UserVerificationController get() {
    // All three providers are queried again on each call, so sharing of these dependencies between
    // controllers follows the providers' scoping. The order must stay in step with the
    // constructor.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static UserVerificationController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new UserVerificationController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static UserVerificationController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new UserVerificationController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
