/*
 * Builds SearchResultController objects for the Dagger graph. The seven providers passed to
 * create() or the constructor are stored unchanged. Each get() call reads one value from every
 * provider, in constructor order, and passes them to newInstance(), which calls the controller
 * constructor directly. No instance is cached here, so whether the session, the formatters or the
 * clock are shared depends on how their own providers are bound.
 */
package com.velvotro.mobile.features.home.room.detail.search;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultController_Factory implements Factory<SearchResultController> {
  /**
   * Each field pairs with one constructor parameter of SearchResultController. Adding or removing
   * a controller dependency needs a matching field, a constructor and create() parameter, and an
   * argument in get().
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public SearchResultController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Clock> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchResultController get() {
    // All seven provider calls run eagerly, left to right, before the controller exists, so a
    // provider that fails stops construction before the constructor is reached.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get(), userPreferencesProvider.get(), clockProvider.get());
  }

  public static SearchResultController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Clock> clockProvider) {
    // create() adds nothing over the constructor; both store the same seven providers.
    return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider, displayableEventFormatterProvider, userPreferencesProvider, clockProvider);
  }

  public static SearchResultController newInstance(Session session,
      AvatarRenderer avatarRenderer, StringProvider stringProvider,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter,
      UserPreferencesProvider userPreferencesProvider, Clock clock) {
    // The seven parameters of newInstance all have distinct types, so a misordered call to it from
    // get() fails to compile rather than swapping values.
    return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter, displayableEventFormatter, userPreferencesProvider, clock);
  }
}
