/*
 * Supplies VectorHtmlCompressor objects, which need no dependencies, so create() returns one
 * shared factory held in InstanceHolder instead of allocating a new one.
 */
package com.velvotro.mobile.features.html;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VectorHtmlCompressor_Factory implements Factory<VectorHtmlCompressor> {
  @Override
  public VectorHtmlCompressor get() {
    // The Singleton scope is only annotated; each call here constructs a new compressor.
    return newInstance();
  }

  public static VectorHtmlCompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorHtmlCompressor newInstance() {
    return new VectorHtmlCompressor();
  }

  /**
   * INSTANCE is created by Java class initialisation on the first use of create(), which the JVM
   * makes thread-safe.
   */
  public static final class InstanceHolder {
    private static final VectorHtmlCompressor_Factory INSTANCE = new VectorHtmlCompressor_Factory();

    private InstanceHolder() {}
  }
}
