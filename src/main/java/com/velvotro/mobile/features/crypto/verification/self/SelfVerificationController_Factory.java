/*
 * Builds SelfVerificationController instances for Dagger from three providers: a StringProvider, a
 * ColorProvider and an EventHtmlRenderer. The static create method bundles the providers into a
 * factory. get resolves them into a new controller. newInstance skips the providers and calls the
 * constructor with values the caller already holds.
 */
package com.velvotro.mobile.features.crypto.verification.self;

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
public final class SelfVerificationController_Factory implements Factory<SelfVerificationController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public SelfVerificationController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public SelfVerificationController get() {
    // Every call asks all three providers again, so whether controllers share these dependencies
    // depends on how the providers are scoped. The argument order must match the constructor.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static SelfVerificationController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new SelfVerificationController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static SelfVerificationController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new SelfVerificationController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
