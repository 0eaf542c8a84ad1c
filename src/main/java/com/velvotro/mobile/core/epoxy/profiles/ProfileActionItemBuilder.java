/*
 * Lists the chainable setters that a controller uses to describe a profile action row; each
 * returns the builder so calls chain. @EpoxyBuildScope marks this interface as a scope for Kotlin
 * builder blocks, so an inner block cannot call an outer block's setters by accident.
 * ProfileActionItem_ implements it.
 */
package com.velvotro.mobile.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
public interface ProfileActionItemBuilder {
  /**
   * The six id overloads accept the forms EpoxyModel.id takes: a single long, two longs, a text
   * key, several keys, a key with a number, or several numbers.
   */
  ProfileActionItemBuilder id(long id);

  ProfileActionItemBuilder id(long id1, long id2);

  ProfileActionItemBuilder id(@Nullable CharSequence key);

  ProfileActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfileActionItemBuilder id(@Nullable CharSequence key, long id);

  ProfileActionItemBuilder id(@Nullable Number... ids);

  ProfileActionItemBuilder layout(@LayoutRes int layoutRes);

  ProfileActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle and visibility listeners are typed with ProfileActionItem_, so a callback
   * receives that class directly.
   */
  ProfileActionItemBuilder onBind(OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> listener);

  ProfileActionItemBuilder onUnbind(OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> listener);

  ProfileActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileActionItem_, ProfileActionItem.Holder> listener);

  ProfileActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileActionItem_, ProfileActionItem.Holder> listener);

  /**
   * Required: title is lateinit in ProfileActionItem, and bind reads it.
   */
  ProfileActionItemBuilder title(@NonNull String title);

  ProfileActionItemBuilder subtitle(@Nullable String subtitle);

  /**
   * Optional: null leaves the row with no listener of its own.
   */
  ProfileActionItemBuilder listener(@Nullable Function1<? super View, Unit> listener);
}
