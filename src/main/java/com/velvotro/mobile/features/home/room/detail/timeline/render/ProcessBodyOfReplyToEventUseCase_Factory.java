/*
 * Supplies ProcessBodyOfReplyToEventUseCase objects through Dagger's Factory interface. Both
 * dependencies, an active session holder and a string provider, stay as providers until get is
 * called. get reads each of them once and passes the two values to newInstance, which calls the
 * constructor, so every get builds a new use case. The static create only wraps the two providers.
 * newInstance lets code that already holds both dependencies skip the providers.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.render;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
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
public final class ProcessBodyOfReplyToEventUseCase_Factory implements Factory<ProcessBodyOfReplyToEventUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<StringProvider> stringProvider;

  public ProcessBodyOfReplyToEventUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProcessBodyOfReplyToEventUseCase get() {
    // Providers are read on each call and never cached here, so whether two use cases share a
    // session holder depends only on how that provider is bound.
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  public static ProcessBodyOfReplyToEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase_Factory(activeSessionHolderProvider, stringProvider);
  }

  public static ProcessBodyOfReplyToEventUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, StringProvider stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase(activeSessionHolder, stringProvider);
  }
}
