/*
 * Fills the vectorFeatures field of a CallControlsBottomSheet for Dagger. injectMembers fetches a
 * VectorFeatures from the held provider and hands it to the static injectVectorFeatures, which
 * assigns the field directly on the instance.
 */
package com.velvotro.mobile.features.call;

import com.velvotro.mobile.features.VectorFeatures;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CallControlsBottomSheet_MembersInjector implements MembersInjector<CallControlsBottomSheet> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public CallControlsBottomSheet_MembersInjector(
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<CallControlsBottomSheet> create(
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new CallControlsBottomSheet_MembersInjector(vectorFeaturesProvider);
  }

  @Override
  public void injectMembers(CallControlsBottomSheet instance) {
    // A value is requested from the provider on every injection, so injecting the same sheet twice
    // overwrites the field with whatever the provider returns the second time.
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.call.CallControlsBottomSheet.vectorFeatures")
  public static void injectVectorFeatures(CallControlsBottomSheet instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
