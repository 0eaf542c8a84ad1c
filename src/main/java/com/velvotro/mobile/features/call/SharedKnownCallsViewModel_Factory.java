/*
 * Supplies SharedKnownCallsViewModel instances to Dagger. get() takes the current
 * WebRtcCallManager from its provider and passes it to newInstance, which calls the view model's
 * constructor, so each get() returns a new view model.
 */
package com.velvotro.mobile.features.call;

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedKnownCallsViewModel_Factory implements Factory<SharedKnownCallsViewModel> {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public SharedKnownCallsViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SharedKnownCallsViewModel get() {
    return newInstance(callManagerProvider.get());
  }

  public static SharedKnownCallsViewModel_Factory create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(callManagerProvider);
  }

  /**
   * Lets code that already holds a call manager build the view model without a provider.
   */
  public static SharedKnownCallsViewModel newInstance(WebRtcCallManager callManager) {
    return new SharedKnownCallsViewModel(callManager);
  }
}
