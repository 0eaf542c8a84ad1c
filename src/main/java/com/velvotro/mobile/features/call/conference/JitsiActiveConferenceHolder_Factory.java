/*
 * Builds a JitsiActiveConferenceHolder from a Context, either through get(), which reads the
 * provider on each call, or through newInstance with a context already in hand. The scope
 * annotation records that the holder is Singleton-scoped.
 */
package com.velvotro.mobile.features.call.conference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JitsiActiveConferenceHolder_Factory implements Factory<JitsiActiveConferenceHolder> {
  private final Provider<Context> contextProvider;

  public JitsiActiveConferenceHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JitsiActiveConferenceHolder get() {
    // Each call builds a fresh holder; this factory does no caching of its own.
    return newInstance(contextProvider.get());
  }

  public static JitsiActiveConferenceHolder_Factory create(Provider<Context> contextProvider) {
    return new JitsiActiveConferenceHolder_Factory(contextProvider);
  }

  public static JitsiActiveConferenceHolder newInstance(Context context) {
    return new JitsiActiveConferenceHolder(context);
  }
}
