/*
 * Builds CallTransferViewModel instances from a CallTransferViewState that the caller supplies and
 * a WebRtcCallManager taken from a Provider. CallTransferViewModel_Factory_Impl wraps this class
 * and forwards each of its create calls to get.
 */
package com.velvotro.mobile.features.call.transfer;

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;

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
    "KotlinInternalInJava"
})
public final class CallTransferViewModel_Factory {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallTransferViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  // Combines the caller's state with a fresh provider lookup, so each view model gets whatever
  // manager the provider returns at that moment.
  public CallTransferViewModel get(CallTransferViewState callTransferViewState) {
    return newInstance(callTransferViewState, callManagerProvider.get());
  }

  public static CallTransferViewModel_Factory create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new CallTransferViewModel_Factory(callManagerProvider);
  }

  public static CallTransferViewModel newInstance(CallTransferViewState callTransferViewState,
      WebRtcCallManager callManager) {
    return new CallTransferViewModel(callTransferViewState, callManager);
  }
}
