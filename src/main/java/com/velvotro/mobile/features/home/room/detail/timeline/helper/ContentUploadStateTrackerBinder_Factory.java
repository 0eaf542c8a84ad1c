/*
 * Builds ContentUploadStateTrackerBinder objects for Dagger from three providers: the active
 * session holder, message colours and error formatting. The constructor stores the providers. get
 * resolves all three in field order and passes them to newInstance, the single call to the
 * binder's constructor. The class carries activity-scope metadata, yet get itself keeps nothing
 * and returns a new binder on each call.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ContentUploadStateTrackerBinder_Factory implements Factory<ContentUploadStateTrackerBinder> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ContentUploadStateTrackerBinder_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.messageColorProvider = messageColorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ContentUploadStateTrackerBinder get() {
    // Each provider is asked once per call, left to right; if one throws, no binder is built and
    // the providers after it are not called.
    return newInstance(activeSessionHolderProvider.get(), messageColorProvider.get(), errorFormatterProvider.get());
  }

  public static ContentUploadStateTrackerBinder_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new ContentUploadStateTrackerBinder_Factory(activeSessionHolderProvider, messageColorProvider, errorFormatterProvider);
  }

  /**
   * Usable without providers when all three objects already exist.
   */
  public static ContentUploadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder, MessageColorProvider messageColorProvider,
      ErrorFormatter errorFormatter) {
    return new ContentUploadStateTrackerBinder(activeSessionHolder, messageColorProvider, errorFormatter);
  }
}
