/*
 * Declares the chained setter contract that DefaultItem_ implements, so callers can configure a
 * DefaultItem model step by step and add it to an Epoxy controller. Every method returns the
 * builder itself, which lets calls be chained in one expression. It covers the standard Epoxy
 * settings (layout, the several stable id forms, span size), the item's own fields (attributes,
 * highlighted, leftGuideline) and one slot each for the bind, unbind and visibility listeners. The
 * EpoxyBuildScope annotation marks the builder's scope for Kotlin model-building blocks.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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
 * Builder interface for {@link DefaultItem_} models.
 */
@EpoxyBuildScope
public interface DefaultItemBuilder {
  /**
   * @param layoutRes the layout resource will be used to create the view holder for this model
   */
  DefaultItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param ids the numbers that make up the stable id for this model
   */
  DefaultItemBuilder id(@Nullable Number... ids);

  /**
   * @param id the stable id for this model
   */
  DefaultItemBuilder id(long id);

  /**
   * @param key the first key of the stable id for this model
   * @param otherKeys the other keys of the stable id for this model
   */
  DefaultItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key the key of the stable id for this model
   */
  DefaultItemBuilder id(@Nullable CharSequence key);

  /**
   * @param id1 the first part of the stable id for this model
   * @param id2 the second part of the stable id for this model
   */
  DefaultItemBuilder id(long id1, long id2);

  /**
   * @param key1 the key part of the stable id for this model
   * @param id2 the numeric part of the stable id for this model
   */
  DefaultItemBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  DefaultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the item's attributes object. It is marked NonNull, so callers must pass a real
   * value. In DefaultItem_ this value takes part in equals and hashCode, so a change to it makes
   * Epoxy treat the model as changed.
   */
  DefaultItemBuilder attributes(@NonNull DefaultItem.Attributes attributes);

  /**
   * Sets the highlighted flag. It is compared by value in DefaultItem_.equals, so flipping it
   * alone is enough for Epoxy to treat the model as changed.
   */
  DefaultItemBuilder highlighted(boolean highlighted);

  /**
   * Sets the left guideline as a plain int. DefaultItem_ adds it to hashCode unchanged and resets
   * it to 0.
   */
  DefaultItemBuilder leftGuideline(int leftGuideline);

  /**
   * Set a listener that will be called when this model is bound to a view.<br>
   * Note: Only a single listener can be set, and it will not be held as a weak reference. Make sure
   * to clear the listener if needed to avoid leaking references.
   */
  DefaultItemBuilder onBind(OnModelBoundListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set a listener that will be called when this model is unbound from a view.<br>
   * Note: Only a single listener can be set, and it will not be held as a weak reference. Make sure
   * to clear the listener if needed to avoid leaking references.
   */
  DefaultItemBuilder onUnbind(OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set a listener that will be called when the visibility state of this model changes.
   */
  DefaultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set a listener that will be called when the visibility of this model changes.
   */
  DefaultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> listener);
}
