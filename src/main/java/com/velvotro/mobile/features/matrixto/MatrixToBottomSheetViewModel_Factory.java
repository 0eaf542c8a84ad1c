/*
 * Builds MatrixToBottomSheetViewModel objects using assisted injection. The five dependency
 * providers are held until a caller supplies the initial sheet state. Then get resolves each
 * provider once and passes the state and those dependencies to the constructor. The class does not
 * implement Dagger's Factory interface because the state cannot come from the graph.
 * MatrixToBottomSheetViewModel_Factory_Impl wraps it to expose the view model's own Factory.
 */
package com.velvotro.mobile.features.matrixto;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatrixToBottomSheetViewModel_Factory {
  /**
   * Each provider is queried on every get call. Whether two view models share a Session, helper or
   * tracker therefore depends on how that provider is scoped, not on this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MatrixToBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MatrixToBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MatrixToBottomSheetViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider, analyticsTrackerProvider);
  }

  /**
   * Takes every dependency directly with no providers, so a caller that already holds them can
   * build a view model outside the graph.
   */
  public static MatrixToBottomSheetViewModel newInstance(MatrixToBottomSheetState initialState,
      Session session, StringProvider stringProvider, DirectRoomHelper directRoomHelper,
      ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
    return new MatrixToBottomSheetViewModel(initialState, session, stringProvider, directRoomHelper, errorFormatter, analyticsTracker);
  }

  /**
   * The providers are called in constructor-argument order before construction, so a provider that
   * throws stops the view model from being built.
   */
  public MatrixToBottomSheetViewModel get(MatrixToBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
  }
}
