/*
 * Fills the injected stringProvider field of a ChoosePrivateSpaceTypeFragment. The create method
 * wraps a provider in this injector, and injectMembers takes one StringProvider from it on each
 * call. The static injectStringProvider does the plain field assignment, so other code can reuse
 * it without a provider.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChoosePrivateSpaceTypeFragment_MembersInjector implements MembersInjector<ChoosePrivateSpaceTypeFragment> {
  private final Provider<StringProvider> stringProvider;

  public ChoosePrivateSpaceTypeFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ChoosePrivateSpaceTypeFragment> create(
      Provider<StringProvider> stringProvider) {
    return new ChoosePrivateSpaceTypeFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(ChoosePrivateSpaceTypeFragment instance) {
    // The provider's get runs on each injection, so whether fragments share one StringProvider
    // depends on the provider's scope.
    injectStringProvider(instance, stringProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.create.ChoosePrivateSpaceTypeFragment.stringProvider")
  public static void injectStringProvider(ChoosePrivateSpaceTypeFragment instance,
      StringProvider stringProvider) {
    // The field is assigned directly from another class, so it has to stay visible to this
    // package; the annotation above names the exact field targeted.
    instance.stringProvider = stringProvider;
  }
}
