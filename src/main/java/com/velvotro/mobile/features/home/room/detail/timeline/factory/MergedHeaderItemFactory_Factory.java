/*
 * Creates MergedHeaderItemFactory objects for Dagger from four stored providers: an
 * ActiveSessionHolder, the avatar renderer, avatar size and the timeline event visibility helper.
 * This factory takes an ActiveSessionHolder provider where several other item factories take a
 * Session provider directly. Each get resolves all four providers and builds a new instance
 * through newInstance, with no caching.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MergedHeaderItemFactory_Factory implements Factory<MergedHeaderItemFactory> {
  /**
   * Kept unresolved until get. A null provider here only raises a NullPointerException when get
   * dereferences it.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  public MergedHeaderItemFactory_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
  }

  @Override
  public MergedHeaderItemFactory get() {
    // Providers run left to right, starting with activeSessionHolderProvider. An exception from
    // any of them leaves the later ones uncalled and returns no item factory.
    return newInstance(activeSessionHolderProvider.get(), avatarRendererProvider.get(), avatarSizeProvider.get(), timelineEventVisibilityHelperProvider.get());
  }

  /**
   * Equivalent to the constructor. It stores the providers and calls none of them.
   */
  public static MergedHeaderItemFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    return new MergedHeaderItemFactory_Factory(activeSessionHolderProvider, avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider);
  }

  /**
   * Lets a caller build the item factory from concrete dependencies. get also routes through here,
   * so the argument order must stay aligned with the MergedHeaderItemFactory constructor.
   */
  public static MergedHeaderItemFactory newInstance(ActiveSessionHolder activeSessionHolder,
      AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
    return new MergedHeaderItemFactory(activeSessionHolder, avatarRenderer, avatarSizeProvider, timelineEventVisibilityHelper);
  }
}
