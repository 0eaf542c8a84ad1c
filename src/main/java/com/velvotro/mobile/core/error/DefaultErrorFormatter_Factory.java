/*
 * Builds DefaultErrorFormatter instances for the Dagger graph. get reads a StringProvider from the
 * stored provider on each call and passes it to newInstance.
 */
package com.velvotro.mobile.core.error;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultErrorFormatter_Factory implements Factory<DefaultErrorFormatter> {
  // Read on every get call rather than once, so any scoping is decided by the provider.
  public final Provider<StringProvider> stringProvider;

  public DefaultErrorFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DefaultErrorFormatter get() {
    return newInstance(stringProvider.get());
  }

  // Equivalent to the constructor, but can be used as a static factory.
  public static DefaultErrorFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new DefaultErrorFormatter_Factory(stringProvider);
  }

  // Creates a formatter from an already resolved StringProvider, without going through a provider.
  public static DefaultErrorFormatter newInstance(StringProvider stringProvider) {
    return new DefaultErrorFormatter(stringProvider);
  }
}
