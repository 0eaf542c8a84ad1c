/*
 * Binds view_room_detail_toolbar, a constraint layout holding the room's avatar image and its
 * title and subtitle text. inflate creates the tree and passes its root to bind, which looks up
 * the avatar, subtitle and title by id in that order and wraps them with the root. Any missing
 * view makes bind throw, so every field of a returned binding is set.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.view_room_detail_toolbar. All fields are non-null: bind fails when a view is missing.
 */
public final class ViewRoomDetailToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView roomToolbarAvatarImageView;

  @NonNull
  public final TextView roomToolbarSubtitleView;

  @NonNull
  public final TextView roomToolbarTitleView;

  public ViewRoomDetailToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView roomToolbarAvatarImageView, @NonNull TextView roomToolbarSubtitleView, @NonNull TextView roomToolbarTitleView) {
    this.rootView = rootView;
    this.roomToolbarAvatarImageView = roomToolbarAvatarImageView;
    this.roomToolbarSubtitleView = roomToolbarSubtitleView;
    this.roomToolbarTitleView = roomToolbarTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; the
    // addView below follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, subtitle, title; a break leaves id on the first one absent, so a layout
    // missing both subtitle and title reports the subtitle.
    missingId: {
      id = R.id.roomToolbarAvatarImageView;
      ImageView roomToolbarAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarAvatarImageView == null) {
        break missingId;
      }

      id = R.id.roomToolbarSubtitleView;
      TextView roomToolbarSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarSubtitleView == null) {
        break missingId;
      }

      id = R.id.roomToolbarTitleView;
      TextView roomToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarTitleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewRoomDetailToolbarBinding((ConstraintLayout) rootView, roomToolbarAvatarImageView, roomToolbarSubtitleView, roomToolbarTitleView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
