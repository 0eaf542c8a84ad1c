/*
 * Builds LoginFieldsValidation instances for Dagger from a single StringProvider provider. create
 * wraps the provider. Each get() resolves it once and hands the value to newInstance, which calls
 * the constructor. Because nothing is cached here, any sharing of instances comes from how the
 * component scopes this binding.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFieldsValidation_Factory implements Factory<LoginFieldsValidation> {
  private final Provider<StringProvider> stringProvider;

  public LoginFieldsValidation_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginFieldsValidation get() {
    // Each call resolves the provider anew and returns a new validation object.
    return newInstance(stringProvider.get());
  }

  public static LoginFieldsValidation_Factory create(Provider<StringProvider> stringProvider) {
    return new LoginFieldsValidation_Factory(stringProvider);
  }

  // Can be called directly when a StringProvider is already at hand, bypassing the provider.
  public static LoginFieldsValidation newInstance(StringProvider stringProvider) {
    return new LoginFieldsValidation(stringProvider);
  }
}
