/*
 * Assembles CreateSpaceViewModel objects that need a caller-supplied CreateSpaceState besides five
 * injected services. It implements no Factory interface, because get takes the initial state as an
 * argument instead of having no parameters. CreateSpaceViewModel_Factory_Impl wraps it to meet
 * CreateSpaceViewModel.Factory. Each get call resolves every provider again, so the view model
 * gets whatever instances their scopes return at that moment.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSpaceViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Each view model built asks this provider anew, so it gets a new CreateSpaceViewModelTask
   * whenever the provider hands out new instances.
   */
  private final Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateSpaceViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.createSpaceViewModelTaskProvider = createSpaceViewModelTaskProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The initial state passes through unchanged; only the five services come from providers,
   * fetched in the order they appear in the constructor.
   */
  public CreateSpaceViewModel get(CreateSpaceState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), createSpaceViewModelTaskProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateSpaceViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateSpaceViewModel_Factory(sessionProvider, stringProvider, createSpaceViewModelTaskProvider, errorFormatterProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order must match the CreateSpaceViewModel constructor: state first, then session,
   * strings, task, error formatter and analytics tracker.
   */
  public static CreateSpaceViewModel newInstance(CreateSpaceState initialState, Session session,
      StringProvider stringProvider, CreateSpaceViewModelTask createSpaceViewModelTask,
      ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
    return new CreateSpaceViewModel(initialState, session, stringProvider, createSpaceViewModelTask, errorFormatter, analyticsTracker);
  }
}
