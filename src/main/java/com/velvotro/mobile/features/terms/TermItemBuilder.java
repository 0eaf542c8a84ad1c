/*
 * Fluent builder for configuring a TermItem list model in Epoxy. It covers the model's id, layout,
 * bind and visibility listeners, and the term's name, description, checked state and click
 * handler. Every setter returns the builder, so calls chain inside an Epoxy build scope.
 */
package com.velvotro.mobile.features.terms;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TermItemBuilder {
  /**
   * The id overloads let callers key the model by a number, a pair of numbers, a string, or a
   * string combined with other values; Epoxy uses the id to match models across rebuilds.
   */
  TermItemBuilder id(long id);

  TermItemBuilder id(long id1, long id2);

  TermItemBuilder id(@Nullable CharSequence key);

  TermItemBuilder id(@Nullable CharSequence key, long id);

  TermItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... formatArgs);

  TermItemBuilder id(@Nullable Number... ids);

  TermItemBuilder layout(@LayoutRes int layoutRes);

  TermItemBuilder onBind(OnModelBoundListener<TermItem_, TermItem.Holder> listener);

  TermItemBuilder onUnbind(OnModelUnboundListener<TermItem_, TermItem.Holder> listener);

  TermItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> listener);

  TermItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> listener);

  /**
   * This overload's listener is given the model and its holder along with the change.
   */
  TermItemBuilder checkChangeListener(@Nullable OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener);

  /**
   * This overload takes a plain CompoundButton listener instead; both overloads accept null.
   */
  TermItemBuilder checkChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  TermItemBuilder name(@Nullable String name);

  TermItemBuilder description(@Nullable String description);

  TermItemBuilder checked(boolean checked);

  /**
   * Takes a Kotlin function that receives the clicked View and returns Unit; null is accepted.
   */
  TermItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);

  /**
   * Lets the model pick its own span size in a grid layout; null is accepted.
   */
  TermItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
