package com.velvotro.mobile.features.settings.threepids;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interface defining methods to set values for the properties of {@link ThreePidItem_}.
 */
@EpoxyBuildScope
public interface ThreePidItemBuilder {
  /**
   * Add a model listener which will be called every time this model is bound.
   */
  ThreePidItemBuilder onBind(OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> listener);

  /**
   * Add a listener that will be called when this model is unbound.
   */
  ThreePidItemBuilder onUnbind(OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> listener
  );

  /**
   * Set a listener that will be called when this `Model`'s visibility has changed.
   */
  ThreePidItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

  /**
   * Set a listener that will be called when this `Model`'s visibility state has changed.
   */
  ThreePidItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

  /**
   * Add a {@link EpoxyModel.SpanSizeOverrideCallback} that can be used to override an item's span
   * size when using a GridLayoutManager.
   */
  ThreePidItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param id ID to use for the model.
   */
  ThreePidItemBuilder id(long id);

  /**
   * Uses two ids to build the model id.
   */
  ThreePidItemBuilder id(long id1, long id2);

  /**
   * @param key String to generate the model id from.
   */
  ThreePidItemBuilder id(@Nullable CharSequence key);

  /**
   * @param key String to generate the model id from.
   * @param otherKeys Further strings combined into the model id.
   */
  ThreePidItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key String to generate the model id from.
   * @param id Number combined with the key into the model id.
   */
  ThreePidItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param keys Numbers to generate the model id from.
   */
  ThreePidItemBuilder id(@Nullable Number... keys);

  /**
   * @param layoutRes Layout resource used to build the view for this model
   */
  ThreePidItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Text shown for this item. Null is allowed and is equal only to another null title.
   */
  ThreePidItemBuilder title(@Nullable String title);

  /**
   * A boxed Integer, so null is a valid value. Null is also what reset() restores.
   */
  ThreePidItemBuilder iconResId(@DrawableRes @Nullable Integer iconResId);

  /**
   * Click callback for deleting the item. Equality only checks whether it is null or not.
   * Replacing one non-null lambda with another does not count as a model change.
   */
  ThreePidItemBuilder deleteClickListener(@Nullable Function1<? super View, Unit> deleteClickListener);
}
