/*
 * Declares the chainable setters that an Epoxy build scope uses to configure a SplashCarouselItem
 * model. These cover several id forms, a layout resource, the carousel item data, bind and
 * visibility callbacks, and a span size override. Every method returns the builder, so calls can
 * be chained inside a controller's build. SplashCarouselItem_ implements this interface and
 * narrows each return type to itself.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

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
 * A builder interface for creating {@link SplashCarouselItem}s.
 */
@EpoxyBuildScope
public interface SplashCarouselItemBuilder {
  /**
   * The id gives the model a stable identity that Epoxy uses to match models across rebuilds. Two
   * items in one controller should not share an id.
   */
  SplashCarouselItemBuilder id(long id);

  SplashCarouselItemBuilder id(long id1, long id2);

  SplashCarouselItemBuilder id(@Nullable CharSequence key);

  SplashCarouselItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several string keys are combined into one id. The first key may be null.
   */
  SplashCarouselItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Accepts any number of Number values, which are combined into one id.
   */
  SplashCarouselItemBuilder id(@Nullable Number... ids);

  SplashCarouselItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The carousel item data is required. The model's equality and hash depend on it, so changing it
   * marks the model as changed.
   */
  SplashCarouselItemBuilder item(@NonNull SplashCarouselState.Item item);

  /**
   * The listener receives the concrete model and its Holder after each bind.
   */
  SplashCarouselItemBuilder onBind(
      OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onUnbind(
      OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  /**
   * Passing null leaves the default span size in place.
   */
  SplashCarouselItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
