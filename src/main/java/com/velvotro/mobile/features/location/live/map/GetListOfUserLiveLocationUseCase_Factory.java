/*
 * Supplies GetListOfUserLiveLocationUseCase objects to Dagger from two providers, a Session and a
 * UserLiveLocationViewStateMapper. Each get resolves both, session first, and passes them to
 * newInstance, which calls the constructor in the same argument order; create and the public
 * constructor only store the providers.
 */
package com.velvotro.mobile.features.location.live.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetListOfUserLiveLocationUseCase_Factory implements Factory<GetListOfUserLiveLocationUseCase> {
  private final Provider<Session> sessionProvider;

  // Stored alongside the session provider; both are resolved together on every get, so neither
  // dependency is held here between calls.
  private final Provider<UserLiveLocationViewStateMapper> userLiveLocationViewStateMapperProvider;

  public GetListOfUserLiveLocationUseCase_Factory(Provider<Session> sessionProvider,
      Provider<UserLiveLocationViewStateMapper> userLiveLocationViewStateMapperProvider) {
    this.sessionProvider = sessionProvider;
    this.userLiveLocationViewStateMapperProvider = userLiveLocationViewStateMapperProvider;
  }

  @Override
  public GetListOfUserLiveLocationUseCase get() {
    return newInstance(sessionProvider.get(), userLiveLocationViewStateMapperProvider.get());
  }

  public static GetListOfUserLiveLocationUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<UserLiveLocationViewStateMapper> userLiveLocationViewStateMapperProvider) {
    return new GetListOfUserLiveLocationUseCase_Factory(sessionProvider, userLiveLocationViewStateMapperProvider);
  }

  // Argument order must match the use case constructor: session, then mapper.
  public static GetListOfUserLiveLocationUseCase newInstance(Session session,
      UserLiveLocationViewStateMapper userLiveLocationViewStateMapper) {
    return new GetListOfUserLiveLocationUseCase(session, userLiveLocationViewStateMapper);
  }
}
