/*
 * Hands Dagger the shared RecycledViewPool from ScreenModule. Both get() and the static
 * providesSharedViewPool() call the module's provider, and create() returns one factory that holds
 * no state. Each call builds a fresh pool; reuse within one activity rests on the ActivityScoped
 * metadata.
 */
package com.velvotro.mobile.core.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenModule_ProvidesSharedViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return providesSharedViewPool();
  }

  public static ScreenModule_ProvidesSharedViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool providesSharedViewPool() {
    // Throws NullPointerException if the module's provider returns null, rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ScreenModule.INSTANCE.providesSharedViewPool());
  }

  private static final class InstanceHolder {
    private static final ScreenModule_ProvidesSharedViewPoolFactory INSTANCE = new ScreenModule_ProvidesSharedViewPoolFactory();
  }
}
