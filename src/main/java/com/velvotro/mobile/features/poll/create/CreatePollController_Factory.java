/*
 * Produces CreatePollController objects. get fetches one value from each of the two injected
 * providers and passes them to newInstance, which calls the constructor. Nothing is cached, so
 * each get yields a new controller unless the binding is scoped elsewhere.
 */
package com.velvotro.mobile.features.poll.create;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePollController_Factory implements Factory<CreatePollController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public CreatePollController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreatePollController get() {
    // The fields are Providers wrapping a StringProvider and a ColorProvider, so calling get on
    // them returns those resource helpers, not strings or colors.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static CreatePollController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreatePollController_Factory(stringProvider, colorProvider);
  }

  public static CreatePollController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new CreatePollController(stringProvider, colorProvider);
  }
}
