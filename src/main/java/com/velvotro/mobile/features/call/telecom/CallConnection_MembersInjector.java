/*
 * Sets the callManager field of a CallConnection from a Provider of WebRtcCallManager. The
 * constructor and create only store the provider. Each injectMembers call then asks the provider
 * for an instance and hands it to the static injectCallManager, which assigns the field directly,
 * so that field must be reachable from this package.
 */
package com.velvotro.mobile.features.call.telecom;

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallConnection_MembersInjector implements MembersInjector<CallConnection> {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallConnection_MembersInjector(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static MembersInjector<CallConnection> create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new CallConnection_MembersInjector(callManagerProvider);
  }

  @Override
  public void injectMembers(CallConnection instance) {
    // The provider is asked again on every injection, so whether connections share one manager
    // depends on the provider's scope.
    injectCallManager(instance, callManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.call.telecom.CallConnection.callManager")
  public static void injectCallManager(CallConnection instance, WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }
}
