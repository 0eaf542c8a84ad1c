/*
 * Builds VectorAttachmentViewerViewModel objects from an initial state supplied by the caller,
 * plus a session and a download-media use case taken from providers. It does not implement
 * Dagger's Factory, because get() needs the initial state as an argument.
 * VectorAttachmentViewerViewModel_Factory_Impl wraps it to serve the view model's own Factory
 * interface. newInstance keeps the constructor's argument order: state, session, use case.
 */
package com.velvotro.mobile.features.media;

import com.velvotro.mobile.core.platform.VectorDummyViewState;
import com.velvotro.mobile.features.media.domain.usecase.DownloadMediaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VectorAttachmentViewerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider;

  public VectorAttachmentViewerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.downloadMediaUseCaseProvider = downloadMediaUseCaseProvider;
  }

  public VectorAttachmentViewerViewModel get(VectorDummyViewState initialState) {
    // The state passed in is forwarded unchanged. Only the two other dependencies come from
    // providers, and they are resolved on every call.
    return newInstance(initialState, sessionProvider.get(), downloadMediaUseCaseProvider.get());
  }

  public static VectorAttachmentViewerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    return new VectorAttachmentViewerViewModel_Factory(sessionProvider, downloadMediaUseCaseProvider);
  }

  public static VectorAttachmentViewerViewModel newInstance(VectorDummyViewState initialState,
      Session session, DownloadMediaUseCase downloadMediaUseCase) {
    return new VectorAttachmentViewerViewModel(initialState, session, downloadMediaUseCase);
  }
}
