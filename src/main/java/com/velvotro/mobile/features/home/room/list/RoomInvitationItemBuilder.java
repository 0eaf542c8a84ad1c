/*
 * Declares the chainable calls that configure the room invitation model RoomInvitationItem_.
 * Callers give it the room or user to show as a MatrixItem, an optional second line of text, the
 * current membership change state, the avatar renderer and up to three click handlers. It also
 * covers Epoxy's id, layout, span, visibility and lifecycle hooks. Every call returns the builder,
 * so a full configuration reads as one chain.
 */
package com.velvotro.mobile.features.home.room.list;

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
import com.velvotro.mobile.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for generating {@link com.velvotro.mobile.features.home.room.list.RoomInvitationItem_ RoomInvitationItem_} models.
 */
@EpoxyBuildScope
public interface RoomInvitationItemBuilder {

  /**
   * The id overloads accept one or two longs, several numbers, one or more strings, or a string
   * key with a number; each returns the builder.
   */
  RoomInvitationItemBuilder id(long id);

  RoomInvitationItemBuilder id(@Nullable Number... ids);

  RoomInvitationItemBuilder id(long id, long id2);

  RoomInvitationItemBuilder id(@Nullable CharSequence id);

  RoomInvitationItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  RoomInvitationItemBuilder id(@Nullable CharSequence key, long id);

  RoomInvitationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

  RoomInvitationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

  /**
   * matrixItem, changeMembershipState and avatarRenderer are annotated non-null, so callers must
   * supply a value for each. secondLine and the three click handlers may be null.
   */
  RoomInvitationItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

  RoomInvitationItemBuilder secondLine(@Nullable String secondLine);

  RoomInvitationItemBuilder changeMembershipState(@NonNull ChangeMembershipState changeMembershipState);

  RoomInvitationItemBuilder listener(@Nullable Function1<? super View, Unit> listener);

  RoomInvitationItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

  /**
   * Accept and reject handlers are set independently of the general listener; each receives the
   * clicked View and returns Unit.
   */
  RoomInvitationItemBuilder acceptListener(@Nullable Function1<? super View, Unit> acceptListener);

  RoomInvitationItemBuilder rejectListener(@Nullable Function1<? super View, Unit> rejectListener);

  /**
   * The lifecycle callbacks are typed to RoomInvitationItem_ and its Holder, so they receive the
   * concrete model and view holder.
   */
  RoomInvitationItemBuilder onBind(OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

  RoomInvitationItemBuilder onUnbind(OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

  RoomInvitationItemBuilder layout(@LayoutRes int layoutRes);

  RoomInvitationItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
