package com.velvotro.mobile.core.epoxy.bottomsheet;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface BottomSheetRadioActionItemBuilder {
  /**
   * Set a stable id for this model, made of two parts.
   */
  BottomSheetRadioActionItemBuilder id(long id, long idSuffix);

  /**
   * Set a stable id for this model.
   */
  BottomSheetRadioActionItemBuilder id(long id);

  /**
   * Set a stable id for this model from a key.
   */
  BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable id for this model from a key and a suffix.
   */
  BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key, long idSuffix);

  /**
   * Set a stable id for this model from several keys.
   */
  BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set a stable id for this model from several numbers.
   */
  BottomSheetRadioActionItemBuilder id(@Nullable Number... ids);

  /**
   * Set the layout resource used by this model.
   */
  BottomSheetRadioActionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Override how many spans this model takes.
   */
  BottomSheetRadioActionItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is a boxed Integer so the resource can be absent. Null means no string resource, which is
   * different from any real id.
   */
  BottomSheetRadioActionItemBuilder titleRes(@Nullable @StringRes Integer titleRes);

  /**
   * Null is accepted here and means no title text.
   */
  BottomSheetRadioActionItemBuilder title(@Nullable String title);

  /**
   * Null is accepted and means no description.
   */
  BottomSheetRadioActionItemBuilder description(@Nullable String description);

  /**
   * This is a primitive, so there is no unset state. Each call replaces the previous value.
   */
  BottomSheetRadioActionItemBuilder selected(boolean selected);

  /**
   * Must not be null. It accepts any function whose parameter is View or a supertype of it, and
   * the Unit return type lets Kotlin lambdas be passed directly.
   */
  BottomSheetRadioActionItemBuilder listener(
      @NonNull Function1<? super View, Unit> listener);

  /**
   * Register a listener that will get called when this model gets bound to a view.
   */
  BottomSheetRadioActionItemBuilder onBind(
      OnModelBoundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener);

  /**
   * Register a listener that will get called when this model gets unbound from a view.
   */
  BottomSheetRadioActionItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener);

  /**
   * Register a listener that will get called when the visibility state of this model changes.
   */
  BottomSheetRadioActionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener);

  /**
   * Register a listener that will get called when the visible part of this model changes.
   */
  BottomSheetRadioActionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> listener);
}
