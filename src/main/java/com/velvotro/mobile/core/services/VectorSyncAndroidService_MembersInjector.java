/*
 * Dagger members injector for VectorSyncAndroidService that sets three fields from three
 * providers. The constructor and create() only store the providers. injectMembers resolves each
 * one and assigns the result through a static helper per field, and those helpers can be used
 * alone when a value is already in hand.
 */
package com.velvotro.mobile.core.services;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSyncAndroidService_MembersInjector implements MembersInjector<VectorSyncAndroidService> {
  // Not resolved until injectMembers, which calls get() on all three providers each time it runs.
  public final Provider<NotificationUtils> notificationUtilsProvider;

  public final Provider<Matrix> matrixProvider;

  public final Provider<Clock> clockProvider;

  public VectorSyncAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Matrix> matrixProvider,
      Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.matrixProvider = matrixProvider;
    this.clockProvider = clockProvider;
  }

  // Same as the constructor, but typed as MembersInjector.
  public static MembersInjector<VectorSyncAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Matrix> matrixProvider,
      Provider<Clock> clockProvider) {
    return new VectorSyncAndroidService_MembersInjector(notificationUtilsProvider, matrixProvider, clockProvider);
  }

  // Sets notification utilities, then the Matrix instance, then the clock; if a later provider
  // throws, the earlier fields stay set.
  @Override
  public void injectMembers(VectorSyncAndroidService instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectMatrix(instance, matrixProvider.get());
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.services.VectorSyncAndroidService.notificationUtils")
  public static void injectNotificationUtils(VectorSyncAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Plain field write with no null check, so whatever the provider returned lands in the field as
  // is.
  @InjectedFieldSignature("com.velvotro.mobile.core.services.VectorSyncAndroidService.matrix")
  public static void injectMatrix(VectorSyncAndroidService instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.services.VectorSyncAndroidService.clock")
  public static void injectClock(VectorSyncAndroidService instance, Clock clock) {
    instance.clock = clock;
  }
}
