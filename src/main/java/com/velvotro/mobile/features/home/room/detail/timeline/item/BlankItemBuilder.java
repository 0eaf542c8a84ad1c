/*
 * Defines the fluent setters a caller chains to configure a BlankItem_ model before adding it to a
 * controller. Every method returns the builder type, so calls can be chained in any order.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link com.velvotro.mobile.features.home.room.detail.timeline.item.BlankItem_ BlankItem}.
 */
@EpoxyBuildScope
public interface BlankItemBuilder {
  /**
   * Each id overload sets the model's identity. Models whose ids match are treated as the same
   * item across rebuilds, so the chosen id must be stable for the same content.
   */
  BlankItemBuilder id(long id);

  BlankItemBuilder id(long id1, long id2);

  BlankItemBuilder id(@Nullable CharSequence key);

  BlankItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes one key followed by any number of further keys, all combined into one id.
   */
  BlankItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  BlankItemBuilder id(@Nullable Number... ids);

  /**
   * Takes a layout resource id, as the annotation requires, rather than an arbitrary int.
   */
  BlankItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed with both the generated model and its holder, so the callback receives
   * the exact model instance that was bound.
   */
  BlankItemBuilder onBind(
      OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onUnbind(
      OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> listener);

  /**
   * A null callback is allowed by the annotation.
   */
  BlankItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
