/*
 * Produces MultiPickerIncomingFiles objects for Dagger, each built from the Context that the held
 * provider returns at the moment get is called.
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
public final class MultiPickerIncomingFiles_Factory implements Factory<MultiPickerIncomingFiles> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored unresolved, so creating this factory does not yet obtain a Context.
   */
  public MultiPickerIncomingFiles_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiPickerIncomingFiles get() {
    // A new MultiPickerIncomingFiles is constructed on every call; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static MultiPickerIncomingFiles_Factory create(Provider<Context> contextProvider) {
    return new MultiPickerIncomingFiles_Factory(contextProvider);
  }

  public static MultiPickerIncomingFiles newInstance(Context context) {
    return new MultiPickerIncomingFiles(context);
  }
}
