/*
 * Builds InitSyncStepFormatter instances from a StringProvider provider. get() fetches the
 * dependency and passes it to newInstance, which calls the constructor directly.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitSyncStepFormatter_Factory implements Factory<InitSyncStepFormatter> {
  private final Provider<StringProvider> stringProvider;

  public InitSyncStepFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public InitSyncStepFormatter get() {
    // The field named stringProvider is the javax provider, and its get() yields the
    // StringProvider. Each call builds a new formatter.
    return newInstance(stringProvider.get());
  }

  public static InitSyncStepFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new InitSyncStepFormatter_Factory(stringProvider);
  }

  public static InitSyncStepFormatter newInstance(StringProvider stringProvider) {
    return new InitSyncStepFormatter(stringProvider);
  }
}
