/*
 * Declares the chained setter contract for building one autocomplete command row inside an Epoxy
 * build scope, with AutocompleteCommandItem_ as the implementation shown. Every method returns the
 * builder, so calls can be strung together in one expression. The id overloads give the row its
 * identity, the listener methods attach lifecycle callbacks typed to the concrete model and its
 * Holder, and name, parameters and description carry the row's text.
 */
package com.velvotro.mobile.features.autocomplete.command;

import android.view.View;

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

@EpoxyBuildScope
public interface AutocompleteCommandItemBuilder {
  AutocompleteCommandItemBuilder id(long id);

  AutocompleteCommandItemBuilder id(long id1, long id2);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Takes one key plus any number of further keys and folds them all into the row's single id.
   */
  AutocompleteCommandItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AutocompleteCommandItemBuilder id(@Nullable Number... ids);

  AutocompleteCommandItemBuilder layout(@LayoutRes int layoutRes);

  AutocompleteCommandItemBuilder onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  /**
   * The text setters accept null, and the row is then simply built without that value.
   */
  AutocompleteCommandItemBuilder name(@Nullable String name);

  AutocompleteCommandItemBuilder parameters(@Nullable String parameters);

  AutocompleteCommandItemBuilder description(@Nullable String description);

  /**
   * The listener receives the clicked View and returns Kotlin's Unit, so a Kotlin lambda can be
   * passed directly; null is accepted.
   */
  AutocompleteCommandItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);

  AutocompleteCommandItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
