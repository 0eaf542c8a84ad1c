/*
 * Declares the chained setter contract for MergedRoomCreationItem_ models. Each method returns the
 * builder, so a model can be configured in one chained expression and then added to an Epoxy
 * controller. Besides the standard Epoxy settings (layout, stable id in several forms, span size
 * override), it exposes the item's attributes, highlighted flag, left guideline and an optional
 * text MovementMethod, plus one slot each for the bind, unbind, visibility-state and visibility
 * listeners. Setting a listener again replaces the earlier one. The EpoxyBuildScope annotation
 * scopes the builder inside Kotlin model-building blocks.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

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
 * Builder interface for {@link MergedRoomCreationItem_} models.
 */
@EpoxyBuildScope
public interface MergedRoomCreationItemBuilder {
  /**
   * @param layoutRes the layout resource will be used to create the view holder for this model
   */
  MergedRoomCreationItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param ids the numbers that make up the stable id for this model
   */
  MergedRoomCreationItemBuilder id(@Nullable Number... ids);

  /**
   * @param id the stable id for this model
   */
  MergedRoomCreationItemBuilder id(long id);

  /**
   * @param key the first key of the stable id for this model
   * @param otherKeys the other keys of the stable id for this model
   */
  MergedRoomCreationItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key the key of the stable id for this model
   */
  MergedRoomCreationItemBuilder id(@Nullable CharSequence key);

  /**
   * @param id1 the first part of the stable id for this model
   * @param id2 the second part of the stable id for this model
   */
  MergedRoomCreationItemBuilder id(long id1, long id2);

  /**
   * @param key1 the key part of the stable id for this model
   * @param id2 the numeric part of the stable id for this model
   */
  MergedRoomCreationItemBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  MergedRoomCreationItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the item's attributes. The NonNull annotation requires callers to pass a real object,
   * not null.
   */
  MergedRoomCreationItemBuilder attributes(@NonNull MergedRoomCreationItem.Attributes attributes);

  /**
   * Sets the highlighted flag as a plain boolean; it defaults to false when the model is reset.
   */
  MergedRoomCreationItemBuilder highlighted(boolean highlighted);

  /**
   * Sets the left guideline as a plain int value, which defaults to 0 when the model is reset.
   */
  MergedRoomCreationItemBuilder leftGuideline(int leftGuideline);

  /**
   * Takes an Android platform MovementMethod, the object a TextView uses to handle cursor and link
   * navigation. The parameter is Nullable, so passing null is allowed.
   */
  MergedRoomCreationItemBuilder movementMethod(@Nullable MovementMethod movementMethod);

  /**
   * Set a listener that will be called when this model is bound to a view.<br>
   * Note: Only a single listener can be set, and it will not be held as a weak reference. Make sure
   * to clear the listener if needed to avoid leaking references.
   */
  MergedRoomCreationItemBuilder onBind(
      OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  /**
   * Set a listener that will be called when this model is unbound from a view.<br>
   * Note: Only a single listener can be set, and it will not be held as a weak reference. Make sure
   * to clear the listener if needed to avoid leaking references.
   */
  MergedRoomCreationItemBuilder onUnbind(
      OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  /**
   * Set a listener that will be called when the visibility state of this model changes.
   */
  MergedRoomCreationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

  /**
   * Set a listener that will be called when the visibility of this model changes.
   */
  MergedRoomCreationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);
}
