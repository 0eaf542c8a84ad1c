/*
 * Builds PillsPostProcessor objects that need a matrixId known only at call time, alongside three
 * injected dependencies: a Context, an AvatarRenderer and the active session holder. It does not
 * implement Dagger's Factory interface, because get() takes the matrixId as an argument;
 * PillsPostProcessor_Factory_Impl wraps it to expose the PillsPostProcessor.Factory interface.
 */
package com.velvotro.mobile.features.html;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PillsPostProcessor_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public PillsPostProcessor_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public PillsPostProcessor get(String matrixId) {
    // The matrixId is passed through unchanged as the first constructor argument, while the three
    // providers are resolved anew on each call.
    return newInstance(matrixId, contextProvider.get(), avatarRendererProvider.get(), sessionHolderProvider.get());
  }

  public static PillsPostProcessor_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new PillsPostProcessor_Factory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  public static PillsPostProcessor newInstance(String matrixId, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder sessionHolder) {
    return new PillsPostProcessor(matrixId, context, avatarRenderer, sessionHolder);
  }
}
