/*
 * Dagger factory for ElementLegals, whose only dependency is a StringProvider. get pulls a
 * StringProvider and passes it to newInstance, which calls the constructor; create simply wraps
 * the provider in a new factory.
 */
package com.velvotro.mobile.features.settings.legals;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ElementLegals_Factory implements Factory<ElementLegals> {
  private final Provider<StringProvider> stringProvider;

  public ElementLegals_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ElementLegals get() {
    // Nothing is cached here, so every get() builds a new ElementLegals.
    return newInstance(stringProvider.get());
  }

  public static ElementLegals_Factory create(Provider<StringProvider> stringProvider) {
    return new ElementLegals_Factory(stringProvider);
  }

  public static ElementLegals newInstance(StringProvider stringProvider) {
    return new ElementLegals(stringProvider);
  }
}
