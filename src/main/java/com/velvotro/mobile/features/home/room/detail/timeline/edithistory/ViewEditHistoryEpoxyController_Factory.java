/*
 * Creates ViewEditHistoryEpoxyController from five dependencies: string and color resources, an
 * HTML renderer, a date formatter and a clock. The constructor only stores the providers. get
 * resolves all five in the order of the controller's constructor parameters and passes them to
 * newInstance, which performs the construction. Nothing is cached here, so every get returns a new
 * controller.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.date.VectorDateFormatter;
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
public final class ViewEditHistoryEpoxyController_Factory implements Factory<ViewEditHistoryEpoxyController> {
  /**
   * Although named stringProvider, it holds a Provider of StringProvider, so stringProvider.get()
   * yields the resource accessor itself, not a string.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<Clock> clockProvider;

  public ViewEditHistoryEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<Clock> clockProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ViewEditHistoryEpoxyController get() {
    // Providers are resolved left to right on each call. If one throws, the later ones are not
    // called and no controller is built.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get(), dateFormatterProvider.get(), clockProvider.get());
  }

  /**
   * Only forwards to the constructor, so each call returns a separate factory over the same five
   * providers.
   */
  public static ViewEditHistoryEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<Clock> clockProvider) {
    return new ViewEditHistoryEpoxyController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider, dateFormatterProvider, clockProvider);
  }

  /**
   * Accepts resolved instances and creates the controller without any provider, so code that
   * already holds the dependencies can use it directly.
   */
  public static ViewEditHistoryEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer,
      VectorDateFormatter dateFormatter, Clock clock) {
    return new ViewEditHistoryEpoxyController(stringProvider, colorProvider, eventHtmlRenderer, dateFormatter, clock);
  }
}
