/*
 * Fills five fields of a LocationSharingAndroidService from providers: the notification builder,
 * the location tracker, the session holder and two use cases. injectMembers asks each provider for
 * one value and passes it to a static setter that writes the matching field directly, so those
 * fields must be non-private and non-final on the service. The static setters can also be called
 * on their own to set a single field without the providers. Nothing here checks for null, and
 * calling injectMembers again overwrites every field with fresh provider results.
 */
package com.velvotro.mobile.features.location.live.tracking;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.location.LocationTracker;
import com.velvotro.mobile.features.location.live.GetLiveLocationShareSummaryUseCase;
import com.velvotro.mobile.features.redaction.CheckIfEventIsRedactedUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSharingAndroidService_MembersInjector implements MembersInjector<LocationSharingAndroidService> {
  private final Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider;

  private final Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider;

  // The constructor only stores the providers; no dependency is created until injectMembers asks
  // for it.
  public LocationSharingAndroidService_MembersInjector(
      Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider,
      Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider) {
    this.liveLocationNotificationBuilderProvider = liveLocationNotificationBuilderProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getLiveLocationShareSummaryUseCaseProvider = getLiveLocationShareSummaryUseCaseProvider;
    this.checkIfEventIsRedactedUseCaseProvider = checkIfEventIsRedactedUseCaseProvider;
  }

  // Static factory with the same parameters in the same order as the constructor, but typed as the
  // MembersInjector interface.
  public static MembersInjector<LocationSharingAndroidService> create(
      Provider<LiveLocationNotificationBuilder> liveLocationNotificationBuilderProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetLiveLocationShareSummaryUseCase> getLiveLocationShareSummaryUseCaseProvider,
      Provider<CheckIfEventIsRedactedUseCase> checkIfEventIsRedactedUseCaseProvider) {
    return new LocationSharingAndroidService_MembersInjector(liveLocationNotificationBuilderProvider, locationTrackerProvider, activeSessionHolderProvider, getLiveLocationShareSummaryUseCaseProvider, checkIfEventIsRedactedUseCaseProvider);
  }

  // Order is fixed: builder, tracker, session holder, summary use case, redaction use case. If a
  // provider throws, the fields after it keep their old values while the earlier ones already hold
  // the new ones.
  @Override
  public void injectMembers(LocationSharingAndroidService instance) {
    injectLiveLocationNotificationBuilder(instance, liveLocationNotificationBuilderProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectGetLiveLocationShareSummaryUseCase(instance, getLiveLocationShareSummaryUseCaseProvider.get());
    injectCheckIfEventIsRedactedUseCase(instance, checkIfEventIsRedactedUseCaseProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes, which has to
  // match the field declared on the service.
  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService.liveLocationNotificationBuilder")
  public static void injectLiveLocationNotificationBuilder(
      LocationSharingAndroidService instance,
      LiveLocationNotificationBuilder liveLocationNotificationBuilder) {
    instance.liveLocationNotificationBuilder = liveLocationNotificationBuilder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService.locationTracker")
  public static void injectLocationTracker(LocationSharingAndroidService instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  // The session holder is injected as a holder object, so the service reads the current session
  // through it rather than receiving a session directly.
  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService.activeSessionHolder")
  public static void injectActiveSessionHolder(LocationSharingAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService.getLiveLocationShareSummaryUseCase")
  public static void injectGetLiveLocationShareSummaryUseCase(LocationSharingAndroidService instance,
      GetLiveLocationShareSummaryUseCase getLiveLocationShareSummaryUseCase) {
    instance.getLiveLocationShareSummaryUseCase = getLiveLocationShareSummaryUseCase;
  }

  // Like the other setters, this one assigns without checks, so a null argument leaves the field
  // null.
  @InjectedFieldSignature("com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService.checkIfEventIsRedactedUseCase")
  public static void injectCheckIfEventIsRedactedUseCase(LocationSharingAndroidService instance,
      CheckIfEventIsRedactedUseCase checkIfEventIsRedactedUseCase) {
    instance.checkIfEventIsRedactedUseCase = checkIfEventIsRedactedUseCase;
  }
}
