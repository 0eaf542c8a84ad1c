package com.velvotro.mobile.features.home.room.filtered;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface for constructing instances of {@link FilteredRoomFooterItem}.
 */
@EpoxyBuildScope
public interface FilteredRoomFooterItemBuilder {
  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
      long secondaryKey);

  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(long id);

  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(long id1,
      long id2);

  /**
   * The ID of this model's view. This must be unique, else undefined behavior can occur with
   * multiple models of the same ID.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder id(
      @androidx.annotation.Nullable java.lang.Number... ids);

  /**
   * Set this if you want to override the width of this model in a grid. By default, models are full
   * span width in a grid.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p);

  /**
   * The layout for this model.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder layout(
      @androidx.annotation.LayoutRes int p);

  /**
   * Sets the [FilteredRoomFooterItem.Listener]
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder listener(
      @androidx.annotation.Nullable com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem.Listener listener);

  /**
   * The current filter enabled in search
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder currentFilter(
      @androidx.annotation.NonNull java.lang.String currentFilter);

  /**
   * Does the list displays items from space view
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder inSpace(
      boolean inSpace);

  /**
   * Register a listener for when the model is bound to the view
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_, com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem.Holder> listener);

  /**
   * Register a listener for when the model is unbound from the view
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_, com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem.Holder> listener);

  /**
   * Register a listener for when the model's visibility state changes.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_, com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem.Holder> listener);

  /**
   * Register a listener for when the visible part of the model's view changes.
   */
  com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItemBuilder onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_, com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem.Holder> listener);
}
