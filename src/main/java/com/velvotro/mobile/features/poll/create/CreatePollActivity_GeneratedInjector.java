/*
 * Hilt's activity component implements this interface, so casting that component to it and calling
 * injectCreatePollActivity fills the activity's injected members.
 */
package com.velvotro.mobile.features.poll.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@OriginatingElement(
    topLevelClass = CreatePollActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreatePollActivity_GeneratedInjector {
  void injectCreatePollActivity(CreatePollActivity createPollActivity);
}
