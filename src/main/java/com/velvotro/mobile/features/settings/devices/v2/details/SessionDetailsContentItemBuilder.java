package com.velvotro.mobile.features.settings.devices.v2.details;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link SessionDetailsContentItem_} models.
 */
@EpoxyBuildScope
public interface SessionDetailsContentItemBuilder {
  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(@Nullable CharSequence key);

  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(long id);

  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Add an ID to this model
   */
  SessionDetailsContentItemBuilder id(@Nullable Number... ids);

  /**
   * Layout for this model
   */
  SessionDetailsContentItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called with the model and its holder each time a view is bound to this model. Every setter
   * returns this builder, so calls can be chained.
   */
  SessionDetailsContentItemBuilder onBind(
      OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Called with the model and its holder when the view is unbound, for example when it is
   * recycled.
   */
  SessionDetailsContentItemBuilder onUnbind(
      OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Called when the model's visibility state changes, such as when it becomes visible or focused.
   */
  SessionDetailsContentItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Called when the visible part of the view changes, with sizes and percentages.
   */
  SessionDetailsContentItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Null is accepted.
   */
  SessionDetailsContentItemBuilder title(@Nullable String title);

  SessionDetailsContentItemBuilder description(@Nullable String description);

  /**
   * Sets whether the item shows a divider.
   */
  SessionDetailsContentItemBuilder hasDivider(boolean hasDivider);

  /**
   * Set an OnLongClickListener for this model
   */
  SessionDetailsContentItemBuilder onLongClickListener(
      @Nullable OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Set an OnLongClickListener for this model.
   * The callback will receive the actual View clicked.
   */
  SessionDetailsContentItemBuilder onLongClickListener(
      @Nullable View.OnLongClickListener listener);

  /**
   * Default grid span size for this model
   */
  SessionDetailsContentItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
