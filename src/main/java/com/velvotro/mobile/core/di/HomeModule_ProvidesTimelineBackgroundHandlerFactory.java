/*
 * Dagger's factory for the Handler bound under the TimelineEventControllerHandler qualifier. It
 * has no dependencies, so create returns one shared factory, and get asks HomeModule for Epoxy's
 * background handler.
 */
package com.velvotro.mobile.core.di;

import android.os.Handler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier keeps this Handler apart from any unqualified Handler binding.
 */
@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventControllerHandler")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidesTimelineBackgroundHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return providesTimelineBackgroundHandler();
  }

  public static HomeModule_ProvidesTimelineBackgroundHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler providesTimelineBackgroundHandler() {
    // Fails on a null handler instead of passing it on.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesTimelineBackgroundHandler());
  }

  private static final class InstanceHolder {
    private static final HomeModule_ProvidesTimelineBackgroundHandlerFactory INSTANCE = new HomeModule_ProvidesTimelineBackgroundHandlerFactory();
  }
}
