/*
 * Adapts AutoCompleter_Factory to the AutoCompleter.Factory interface, so code that asks for that
 * interface can create an AutoCompleter from just a room id and a thread flag. create forwards to
 * the delegate's get, which resolves the other dependencies.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoCompleter_Factory_Impl implements AutoCompleter.Factory {
  private final AutoCompleter_Factory delegateFactory;

  public AutoCompleter_Factory_Impl(AutoCompleter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoCompleter create(String roomId, boolean isThreadTimeLine) {
    return delegateFactory.get(roomId, isThreadTimeLine);
  }

  public static javax.inject.Provider<AutoCompleter.Factory> create(AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }

  // Gives the same result as the other static create but is typed as dagger.internal.Provider.
  // Both wrap one new adapter in InstanceFactory, so every get on the returned provider yields
  // that same adapter.
  public static dagger.internal.Provider<AutoCompleter.Factory> createFactoryProvider(
      AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }
}
