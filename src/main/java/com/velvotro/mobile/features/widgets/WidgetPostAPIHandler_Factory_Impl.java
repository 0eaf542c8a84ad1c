/*
 * Adapts WidgetPostAPIHandler_Factory to the handler's declared Factory interface, so code that
 * asks for WidgetPostAPIHandler.Factory gets an object whose create(roomId) forwards to the
 * delegate's get(roomId).
 */
package com.velvotro.mobile.features.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetPostAPIHandler_Factory_Impl implements WidgetPostAPIHandler.Factory {
  private final WidgetPostAPIHandler_Factory delegateFactory;

  public WidgetPostAPIHandler_Factory_Impl(WidgetPostAPIHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetPostAPIHandler create(String roomId) {
    // Each call builds a new handler through the delegate; nothing is cached per room id.
    return delegateFactory.get(roomId);
  }

  public static javax.inject.Provider<WidgetPostAPIHandler.Factory> create(
      WidgetPostAPIHandler_Factory delegateFactory) {
    // InstanceFactory holds one adapter, so every get on the returned provider yields that same
    // adapter object.
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }

  // Same adapter as the other create method, typed as Dagger's own Provider for callers that need
  // that type.
  public static Provider<WidgetPostAPIHandler.Factory> createFactoryProvider(
      WidgetPostAPIHandler_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }
}
