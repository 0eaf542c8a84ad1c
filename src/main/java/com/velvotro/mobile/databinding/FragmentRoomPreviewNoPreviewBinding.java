/*
 * Holds typed references to the avatar image, three text views and join button of one room preview
 * layout. Each inflate overload ends in bind, which checks the five children one after another, in
 * field order, and builds the binding only after the last lookup succeeds. The first missing id
 * stops the checks, so later views are never looked up, and its resource name goes into the
 * exception.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;
import android.widget.Button;

/**
 * View binding of R.layout.fragment_room_preview_no_preview. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomPreviewNoPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView roomPreviewNoPreviewAvatar;

  @NonNull
  public final TextView roomPreviewNoPreviewName;

  @NonNull
  public final TextView roomPreviewNoPreviewTopic;

  @NonNull
  public final TextView roomPreviewNoPreviewLabel;

  @NonNull
  public final Button roomPreviewNoPreviewJoin;

  /**
   * Stores the six views unchecked; instances made by bind are the only ones whose views have
   * passed the null checks.
   */
  public FragmentRoomPreviewNoPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView roomPreviewNoPreviewAvatar, @NonNull TextView roomPreviewNoPreviewName, @NonNull TextView roomPreviewNoPreviewTopic, @NonNull TextView roomPreviewNoPreviewLabel, @NonNull Button roomPreviewNoPreviewJoin) {
    this.rootView = rootView;
    this.roomPreviewNoPreviewAvatar = roomPreviewNoPreviewAvatar;
    this.roomPreviewNoPreviewName = roomPreviewNoPreviewName;
    this.roomPreviewNoPreviewTopic = roomPreviewNoPreviewTopic;
    this.roomPreviewNoPreviewLabel = roomPreviewNoPreviewLabel;
    this.roomPreviewNoPreviewJoin = roomPreviewNoPreviewJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPreviewNoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPreviewNoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root layout parameters from it, and the false flag
    // keeps the returned view the layout's own root, which bind casts; attaching, if requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_preview_no_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPreviewNoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the avatar and name are found but roomPreviewNoPreviewTopic is not, the break
    // leaves id at R.id.roomPreviewNoPreviewTopic, the label and join button are never searched,
    // and the message names the topic view.
    missingId: {
      id = R.id.roomPreviewNoPreviewAvatar;
      ImageView roomPreviewNoPreviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomPreviewNoPreviewAvatar == null) {
        break missingId;
      }

      id = R.id.roomPreviewNoPreviewName;
      TextView roomPreviewNoPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (roomPreviewNoPreviewName == null) {
        break missingId;
      }

      id = R.id.roomPreviewNoPreviewTopic;
      TextView roomPreviewNoPreviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (roomPreviewNoPreviewTopic == null) {
        break missingId;
      }

      id = R.id.roomPreviewNoPreviewLabel;
      TextView roomPreviewNoPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomPreviewNoPreviewLabel == null) {
        break missingId;
      }
      id = R.id.roomPreviewNoPreviewJoin;
      Button roomPreviewNoPreviewJoin = ViewBindings.findChildViewById(rootView, id);
      if (roomPreviewNoPreviewJoin == null) {
        break missingId;
      }

      return new FragmentRoomPreviewNoPreviewBinding((LinearLayout) rootView, roomPreviewNoPreviewAvatar, roomPreviewNoPreviewName, roomPreviewNoPreviewTopic, roomPreviewNoPreviewLabel, roomPreviewNoPreviewJoin);
    }
    // Converts the id kept from the failed step into its resource name, in package:type/entry
    // form, so the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
