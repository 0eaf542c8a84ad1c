/*
 * Declares the chained setters a controller uses to configure an AutocompleteMoreResultItem row;
 * each one returns the builder. EpoxyBuildScope keeps a nested builder lambda from calling an
 * outer builder's methods.
 */
package com.velvotro.mobile.features.autocomplete.emoji;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link AutocompleteMoreResultItem}.
 */
@EpoxyBuildScope
public interface AutocompleteMoreResultItemBuilder {
  /**
   * Every id overload sets the model's id. Epoxy matches rows between builds by this id, so ids
   * must differ among the rows of one build.
   */
  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence key);

  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeyValues);

  AutocompleteMoreResultItemBuilder id(@Nullable Number... ids);

  AutocompleteMoreResultItemBuilder id(long id);

  AutocompleteMoreResultItemBuilder id(long id1, long id2);

  /**
   * Replaces the default layout; whatever it inflates must still provide the views
   * AutocompleteMoreResultItem.Holder binds.
   */
  AutocompleteMoreResultItemBuilder layout(@LayoutRes int layoutRes);

  AutocompleteMoreResultItemBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Bind and unbind listeners receive the concrete AutocompleteMoreResultItem_ and its holder.
   */
  AutocompleteMoreResultItemBuilder onBind(
      OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  /**
   * onVisibilityStateChanged reports changes in visibility state, while onVisibilityChanged
   * reports the visible fraction and size in pixels.
   */
  AutocompleteMoreResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);
}
