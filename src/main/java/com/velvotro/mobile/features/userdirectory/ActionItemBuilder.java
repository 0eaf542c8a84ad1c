/*
 * Chaining builder interface for ActionItem_ rows, where each setter returns the builder. The id
 * overloads set the model's identity from numbers or strings, and layout and spanSizeOverride
 * shape the row. The four listener hooks receive the model and its holder. title, actionIconRes
 * and clickAction carry the row's content, and each accepts null.
 */
package com.velvotro.mobile.features.userdirectory;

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

@EpoxyBuildScope
public interface ActionItemBuilder {
  ActionItemBuilder id(long id);

  ActionItemBuilder id(long id0, long id1);

  ActionItemBuilder id(@Nullable CharSequence key);

  ActionItemBuilder id(@Nullable CharSequence key, long id1);

  /**
   * Combines a primary key with any number of further keys into one model identity.
   */
  ActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ActionItemBuilder id(@Nullable Number... ids);

  ActionItemBuilder layout(@LayoutRes int layoutRes);

  ActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ActionItemBuilder onBind(
      OnModelBoundListener<ActionItem_, ActionItem.Holder> listener);

  ActionItemBuilder onUnbind(
      OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener);

  ActionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener);

  ActionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener);

  ActionItemBuilder title(@Nullable String title);

  /**
   * Boxed and nullable, so a null icon resource can be passed.
   */
  ActionItemBuilder actionIconRes(@DrawableRes @Nullable Integer actionIconRes);

  ActionItemBuilder clickAction(@Nullable Function1<? super View, Unit> clickAction);
}
