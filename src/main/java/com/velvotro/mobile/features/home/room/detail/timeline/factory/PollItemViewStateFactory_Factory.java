/*
 * Supplies PollItemViewStateFactory objects from a StringProvider provider and a
 * PollOptionViewStateFactory provider. Both are resolved on every get() and passed to newInstance,
 * which calls the PollItemViewStateFactory constructor.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PollItemViewStateFactory_Factory implements Factory<PollItemViewStateFactory> {
  private final Provider<StringProvider> stringProvider;

  // If this is a PollOptionViewStateFactory_Factory, each get() here yields a brand-new
  // PollOptionViewStateFactory: that factory object is shared, but it builds a new instance on
  // every call.
  private final Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider;

  public PollItemViewStateFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    this.stringProvider = stringProvider;
    this.pollOptionViewStateFactoryProvider = pollOptionViewStateFactoryProvider;
  }

  @Override
  public PollItemViewStateFactory get() {
    // stringProvider is read before pollOptionViewStateFactoryProvider, so a failure in the first
    // means the second is never called.
    return newInstance(stringProvider.get(), pollOptionViewStateFactoryProvider.get());
  }

  public static PollItemViewStateFactory_Factory create(Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    return new PollItemViewStateFactory_Factory(stringProvider, pollOptionViewStateFactoryProvider);
  }

  // Builds the object directly from values that are already resolved, skipping both providers.
  public static PollItemViewStateFactory newInstance(StringProvider stringProvider,
      PollOptionViewStateFactory pollOptionViewStateFactory) {
    return new PollItemViewStateFactory(stringProvider, pollOptionViewStateFactory);
  }
}
