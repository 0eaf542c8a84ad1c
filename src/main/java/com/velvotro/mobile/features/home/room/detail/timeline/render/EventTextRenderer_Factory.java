/*
 * Builds EventTextRenderer objects from one string passed in on each call plus three dependencies
 * taken from providers. The constructor only stores the providers, and nothing is resolved until
 * get runs. get then reads each provider once and hands the values, after the prefix, to
 * newInstance, which calls the constructor. The class implements no no-argument factory, because
 * the prefix must come from the caller. EventTextRenderer_Factory_Impl wraps it to serve
 * EventTextRenderer.Factory.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.render;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventTextRenderer_Factory {
  // Providers are held instead of their values, so each get call reads whatever the binding yields
  // at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public EventTextRenderer_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static EventTextRenderer_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new EventTextRenderer_Factory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  public static EventTextRenderer newInstance(String prefix, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder sessionHolder) {
    return new EventTextRenderer(prefix, context, avatarRenderer, sessionHolder);
  }

  // Each call builds a new renderer, reading the providers in the order context, avatar renderer,
  // session holder.
  public EventTextRenderer get(String prefix) {
    return newInstance(prefix, contextProvider.get(), avatarRendererProvider.get(), sessionHolderProvider.get());
  }
}
