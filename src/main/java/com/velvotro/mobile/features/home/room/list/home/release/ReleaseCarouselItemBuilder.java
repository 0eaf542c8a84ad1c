package com.velvotro.mobile.features.home.room.list.home.release;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to specify the parameters for a {@link
 * com.velvotro.mobile.features.home.room.list.home.release.ReleaseCarouselItem_}.
 */
@EpoxyBuildScope
public interface ReleaseCarouselItemBuilder {

  /**
   * Default id for this model.
   *
   * @param p0 Typically a database id, or some other id that is unique for a particular type of
   * model.
   */
  ReleaseCarouselItemBuilder id(long p0);

  /**
   * Default id for this model. This would be used to disambiguate models of the same type that have
   * the same {@code id}.
   *
   * @param p0 Typically a database id, or some other id that is unique for a particular type of
   * model.
   * @param p1 Another id to disambiguate models.
   */
  ReleaseCarouselItemBuilder id(long p0, long p1);

  /**
   * Default id for this model.
   *
   * @param p0 string representation of an id, which will be used to generate the model's id via
   *           {@link CharSequence#hashCode}.
   */
  ReleaseCarouselItemBuilder id(@Nullable CharSequence p0);

  /**
   * Default id for this model. This would be used to disambiguate models of the same type that have
   * the same {@code id}.
   *
   * @param p0 string representation of an id, which will be used to generate the model's id via
   *           {@link CharSequence#hashCode}.
   * @param p1 Another id to disambiguate models.
   */
  ReleaseCarouselItemBuilder id(@Nullable CharSequence p0, long p1);

  /**
   * Default id for this model. This would be used to disambiguate models of the same type that have
   * the same {@code id}.
   *
   * @param p0 string representation of an id, which will be used to generate the model's id via
   *           {@link CharSequence#hashCode}.
   * @param p1 Other ids to disambiguate models.
   */
  ReleaseCarouselItemBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  /**
   * Default id for this model. This would be used to disambiguate models of the same type that have
   * the same {@code id}. Different types of ids are combined to generate a single larger id.
   *
   * @param p0 Typically a database id, or some other id that is unique for a particular type of
   * model.
   */
  ReleaseCarouselItemBuilder id(@Nullable Number... p0);

  /**
   * Set this if you want to override the default layout resource for this model.
   */
  ReleaseCarouselItemBuilder layout(@LayoutRes int p0);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelBoundListener} to listen for when this model is bound.
   */
  ReleaseCarouselItemBuilder onBind(
      OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> p0);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelUnboundListener} to listen for when this model is
   * unbound.
   */
  ReleaseCarouselItemBuilder onUnbind(
      OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> p0);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} to listen for when this
   * model's visibility changes.
   */
  ReleaseCarouselItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> p0);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} to listen for when this
   * model's visibility state changes.
   */
  ReleaseCarouselItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> p0);

  /**
   * Defines the size this item should take up in the grid. The callback provides the current span
   * count of the grid, and you return the span size of the item.
   */
  ReleaseCarouselItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * @see
   * ReleaseCarouselItem#setItem(com.velvotro.mobile.features.home.room.list.home.release.ReleaseCarouselData.Item)
   */
  ReleaseCarouselItemBuilder item(@NonNull ReleaseCarouselData.Item p0);
}
