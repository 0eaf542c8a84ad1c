/*
 * Adapts EventTextRenderer_Factory to the EventTextRenderer.Factory interface, so create(prefix)
 * forwards straight to the delegate's get. The two static helpers each wrap a new adapter in an
 * InstanceFactory. One is typed as a javax.inject Provider and the other as Dagger's own Provider.
 * Either one returns that same adapter on every get.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.render;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class EventTextRenderer_Factory_Impl implements EventTextRenderer.Factory {
  private final EventTextRenderer_Factory delegateFactory;

  public EventTextRenderer_Factory_Impl(EventTextRenderer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventTextRenderer create(String prefix) {
    return delegateFactory.get(prefix);
  }

  public static javax.inject.Provider<EventTextRenderer.Factory> create(
      EventTextRenderer_Factory delegateFactory) {
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }

  /**
   * This is the same as the create above, except that it is typed with the Dagger Provider
   * imported here.
   */
  public static Provider<EventTextRenderer.Factory> createFactoryProvider(
      EventTextRenderer_Factory delegateFactory) {
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }
}
