/*
 * Produces ShareIntentHandler objects for Dagger from two dependencies, a MultiPickerIncomingFiles
 * and a Context. Both are held as providers and resolved only when get runs, so each handler
 * receives whatever those providers return at that time.
 */
package com.velvotro.mobile.features.attachments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareIntentHandler_Factory implements Factory<ShareIntentHandler> {
  private final Provider<MultiPickerIncomingFiles> multiPickerIncomingFilesProvider;

  private final Provider<Context> contextProvider;

  public ShareIntentHandler_Factory(
      Provider<MultiPickerIncomingFiles> multiPickerIncomingFilesProvider,
      Provider<Context> contextProvider) {
    this.multiPickerIncomingFilesProvider = multiPickerIncomingFilesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareIntentHandler get() {
    // Arguments are resolved in constructor order: the incoming-files object first, then the
    // Context.
    return newInstance(multiPickerIncomingFilesProvider.get(), contextProvider.get());
  }

  public static ShareIntentHandler_Factory create(
      Provider<MultiPickerIncomingFiles> multiPickerIncomingFilesProvider,
      Provider<Context> contextProvider) {
    return new ShareIntentHandler_Factory(multiPickerIncomingFilesProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static ShareIntentHandler newInstance(MultiPickerIncomingFiles multiPickerIncomingFiles,
      Context context) {
    return new ShareIntentHandler(multiPickerIncomingFiles, context);
  }
}
