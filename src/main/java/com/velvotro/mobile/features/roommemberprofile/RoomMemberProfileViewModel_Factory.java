/*
 * Assisted factory for RoomMemberProfileViewModel. It takes the initial view state from the caller
 * and four dependencies from providers: strings, item colors, the direct-room helper and the
 * session. RoomMemberProfileViewModel_Factory_Impl calls get() once per create request.
 * newInstance() performs the construction and can be called with explicit arguments.
 */
package com.velvotro.mobile.features.roommemberprofile;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomMemberProfileViewModel_Factory {
  /**
   * Each provider field is read only in get(), never at construction.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Resolves all four providers at call time, in the order the constructor expects, then forwards
   * to newInstance().
   */
  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), matrixItemColorProvider.get(), directRoomHelperProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(stringProvider, matrixItemColorProvider, directRoomHelperProvider, sessionProvider);
  }

  /**
   * The initial state comes first, followed by the dependencies in the same order as the provider
   * fields.
   */
  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      StringProvider stringProvider, MatrixItemColorProvider matrixItemColorProvider,
      DirectRoomHelper directRoomHelper, Session session) {
    return new RoomMemberProfileViewModel(initialState, stringProvider, matrixItemColorProvider, directRoomHelper, session);
  }
}
