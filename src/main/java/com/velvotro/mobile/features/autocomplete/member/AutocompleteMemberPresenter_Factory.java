/*
 * Creates AutocompleteMemberPresenter instances by combining injected dependencies with a roomId
 * supplied at call time. The Context, Session and controller come from providers, while roomId
 * arrives through get(String). Because get needs an argument, this class does not implement
 * Factory. AutocompleteMemberPresenter_Factory_Impl reaches it instead.
 */
package com.velvotro.mobile.features.autocomplete.member;

import android.content.Context;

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
public final class AutocompleteMemberPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AutocompleteMemberController> controllerProvider;

  public AutocompleteMemberPresenter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.controllerProvider = controllerProvider;
  }

  // The call keeps the constructor's argument order of context, roomId, session and controller.
  // roomId is forwarded without checks, so a null value reaches the constructor as is.
  public AutocompleteMemberPresenter get(String roomId) {
    return newInstance(contextProvider.get(), roomId, sessionProvider.get(), controllerProvider.get());
  }

  public static AutocompleteMemberPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_Factory(contextProvider, sessionProvider, controllerProvider);
  }

  // Lets callers supply all four values themselves with no providers involved, for example a
  // prepared Session and controller together with a fixed room id.
  public static AutocompleteMemberPresenter newInstance(Context context, String roomId,
      Session session, AutocompleteMemberController controller) {
    return new AutocompleteMemberPresenter(context, roomId, session, controller);
  }
}
