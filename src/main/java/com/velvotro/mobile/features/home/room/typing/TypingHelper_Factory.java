/*
 * Creates a TypingHelper for Dagger from a single StringProvider. get asks the stored provider for
 * a value each time and passes it to newInstance, which calls the constructor, so no TypingHelper
 * is reused between calls.
 */
package com.velvotro.mobile.features.home.room.typing;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypingHelper_Factory implements Factory<TypingHelper> {
  /**
   * Named stringProvider although it holds a Provider of StringProvider; get unwraps it with one
   * call.
   */
  private final Provider<StringProvider> stringProvider;

  public TypingHelper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public TypingHelper get() {
    return newInstance(stringProvider.get());
  }

  public static TypingHelper_Factory create(Provider<StringProvider> stringProvider) {
    return new TypingHelper_Factory(stringProvider);
  }

  public static TypingHelper newInstance(StringProvider stringProvider) {
    return new TypingHelper(stringProvider);
  }
}
