package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_room_uploads. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomUploadsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomUploadsToolbarTitle;

  @NonNull
  public final TabLayout roomUploadsTabs;

  @NonNull
  public final FrameLayout roomUploadsContainer;

  public FragmentRoomUploadsBinding(@NonNull LinearLayout rootView, @NonNull TextView roomUploadsToolbarTitle,
      @NonNull TabLayout roomUploadsTabs, @NonNull FrameLayout roomUploadsContainer) {
    this.rootView = rootView;
    this.roomUploadsToolbarTitle = roomUploadsToolbarTitle;
    this.roomUploadsTabs = roomUploadsTabs;
    this.roomUploadsContainer = roomUploadsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomUploadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roomUploadsToolbarTitle;
      TextView roomUploadsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomUploadsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.roomUploadsTabs;
      TabLayout roomUploadsTabs = ViewBindings.findChildViewById(rootView, id);
      if (roomUploadsTabs == null) {
        break missingId;
      }

      id = R.id.roomUploadsContainer;
      FrameLayout roomUploadsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomUploadsContainer == null) {
        break missingId;
      }

      return new FragmentRoomUploadsBinding((LinearLayout) rootView, roomUploadsToolbarTitle, roomUploadsTabs, roomUploadsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
