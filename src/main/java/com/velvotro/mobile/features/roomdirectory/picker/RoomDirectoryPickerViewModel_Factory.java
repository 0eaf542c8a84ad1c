/*
 * Creates RoomDirectoryPickerViewModel objects. The initial view state comes from the caller,
 * while the session, UI state repository, string provider and list creator come from injection. It
 * does not implement Factory because get needs that state argument. Each get call fetches fresh
 * values from all four providers and passes them, with the state, to the constructor through
 * newInstance.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.ui.UiStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDirectoryPickerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

  public RoomDirectoryPickerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.stringProvider = stringProvider;
    this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProvider;
  }

  /**
   * The state is handed on untouched as the first constructor argument, while the four
   * dependencies are looked up again on every call. Two calls therefore give two view models, each
   * with separately fetched dependencies.
   */
  public RoomDirectoryPickerViewModel get(RoomDirectoryPickerViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), uiStateRepositoryProvider.get(), stringProvider.get(), roomDirectoryListCreatorProvider.get());
  }

  public static RoomDirectoryPickerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    return new RoomDirectoryPickerViewModel_Factory(sessionProvider, uiStateRepositoryProvider, stringProvider, roomDirectoryListCreatorProvider);
  }

  public static RoomDirectoryPickerViewModel newInstance(RoomDirectoryPickerViewState initialState,
      Session session, UiStateRepository uiStateRepository, StringProvider stringProvider,
      RoomDirectoryListCreator roomDirectoryListCreator) {
    // The argument order must match the view model constructor: state, session, repository,
    // strings, then list creator.
    return new RoomDirectoryPickerViewModel(initialState, session, uiStateRepository, stringProvider, roomDirectoryListCreator);
  }
}
