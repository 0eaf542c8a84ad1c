/*
 * Creates SpacePreviewViewModel from two kinds of input: the caller supplies the initial
 * SpacePreviewState at creation time, and ErrorFormatter and Session come from providers. The
 * class does not itself implement the view model's factory interface;
 * SpacePreviewViewModel_Factory_Impl wraps it to serve SpacePreviewViewModel.Factory.
 */
package com.velvotro.mobile.features.spaces.preview;

import com.velvotro.mobile.core.error.ErrorFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpacePreviewViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  public SpacePreviewViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  public SpacePreviewViewModel get(SpacePreviewState initialState) {
    // The caller's state is passed first and both providers are read on every call, so each get
    // builds a new view model.
    return newInstance(initialState, errorFormatterProvider.get(), sessionProvider.get());
  }

  public static SpacePreviewViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    return new SpacePreviewViewModel_Factory(errorFormatterProvider, sessionProvider);
  }

  public static SpacePreviewViewModel newInstance(SpacePreviewState initialState,
      ErrorFormatter errorFormatter, Session session) {
    return new SpacePreviewViewModel(initialState, errorFormatter, session);
  }
}
