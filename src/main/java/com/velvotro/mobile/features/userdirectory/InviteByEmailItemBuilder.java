/*
 * Declares the chained configuration calls for an invite-by-email row. Every setter returns the
 * builder so that calls can be strung together, and InviteByEmailItem_ implements each one by
 * storing the value and returning itself.
 */
package com.velvotro.mobile.features.userdirectory;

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
public interface InviteByEmailItemBuilder {
  /**
   * The overloads accept different key forms, but each sets the single id Epoxy uses to match this
   * row across builds.
   */
  InviteByEmailItemBuilder id(long id);

  InviteByEmailItemBuilder id(@Nullable Number... ids);

  InviteByEmailItemBuilder id(long id1, long id2);

  InviteByEmailItemBuilder id(@Nullable CharSequence key);

  InviteByEmailItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  InviteByEmailItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener types are tied to InviteByEmailItem_ and its Holder, so callbacks get the concrete
   * model and holder.
   */
  InviteByEmailItemBuilder onBind(
      OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelBoundListener);

  InviteByEmailItemBuilder onUnbind(
      OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelUnboundListener);

  InviteByEmailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityChangedListener);

  InviteByEmailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Sets the layout resource used to inflate the row.
   */
  InviteByEmailItemBuilder layout(@LayoutRes int layoutRes);

  InviteByEmailItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a Kotlin function that receives the clicked View. Passing null clears it.
   */
  InviteByEmailItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);

  /**
   * Must not be null. It is the data the row displays.
   */
  InviteByEmailItemBuilder foundItem(@NonNull ThreePidUser foundItem);

  /**
   * A plain flag, so the default after reset is false.
   */
  InviteByEmailItemBuilder selected(boolean selected);
}
