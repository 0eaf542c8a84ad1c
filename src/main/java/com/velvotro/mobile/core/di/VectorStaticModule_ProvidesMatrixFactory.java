/*
 * Builds the SDK entry point from three inputs: the application Context, the room display-name
 * fallback provider and the custom event types provider. The module method wraps the two providers
 * in a MatrixConfiguration before constructing Matrix. create() stores the three providers, and
 * get() resolves each of them and then calls the module method. The authentication and raw service
 * factories take their Matrix from this binding, so their services come from a Matrix set up here.
 */
package com.velvotro.mobile.core.di;

import android.content.Context;
import com.velvotro.mobile.features.configuration.VectorCustomEventTypesProvider;
import com.velvotro.mobile.features.room.VectorRoomDisplayNameFallbackProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesMatrixFactory implements Factory<Matrix> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorRoomDisplayNameFallbackProvider> roomDisplayNameFallbackProvider;

  private final Provider<VectorCustomEventTypesProvider> customEventTypesProvider;

  public VectorStaticModule_ProvidesMatrixFactory(Provider<Context> contextProvider,
      Provider<VectorRoomDisplayNameFallbackProvider> roomDisplayNameFallbackProvider,
      Provider<VectorCustomEventTypesProvider> customEventTypesProvider) {
    this.contextProvider = contextProvider;
    this.roomDisplayNameFallbackProvider = roomDisplayNameFallbackProvider;
    this.customEventTypesProvider = customEventTypesProvider;
  }

  @Override
  public Matrix get() {
    // Resolves the three inputs in parameter order and builds a new Matrix on every call. Keeping
    // one per app depends on whoever holds this factory applying the Singleton scope recorded
    // above.
    return providesMatrix(contextProvider.get(), roomDisplayNameFallbackProvider.get(), customEventTypesProvider.get());
  }

  public static VectorStaticModule_ProvidesMatrixFactory create(Provider<Context> contextProvider,
      Provider<VectorRoomDisplayNameFallbackProvider> roomDisplayNameFallbackProvider,
      Provider<VectorCustomEventTypesProvider> customEventTypesProvider) {
    return new VectorStaticModule_ProvidesMatrixFactory(contextProvider, roomDisplayNameFallbackProvider, customEventTypesProvider);
  }

  public static Matrix providesMatrix(Context context,
      VectorRoomDisplayNameFallbackProvider roomDisplayNameFallbackProvider,
      VectorCustomEventTypesProvider customEventTypesProvider) {
    // A null Matrix from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesMatrix(context, roomDisplayNameFallbackProvider, customEventTypesProvider));
  }
}
