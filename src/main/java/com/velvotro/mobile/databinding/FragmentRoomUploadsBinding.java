package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_room_uploads. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomUploadsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout roomUploadsTabs;

  @NonNull
  public final ViewPager2 roomUploadsViewPager;

  public FragmentRoomUploadsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout roomUploadsTabs, @NonNull ViewPager2 roomUploadsViewPager) {
    this.rootView = rootView;
    this.roomUploadsTabs = roomUploadsTabs;
    this.roomUploadsViewPager = roomUploadsViewPager;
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
      id = R.id.roomUploadsTabs;
      TabLayout roomUploadsTabs = ViewBindings.findChildViewById(rootView, id);
      if (roomUploadsTabs == null) {
        break missingId;
      }

      id = R.id.roomUploadsViewPager;
      ViewPager2 roomUploadsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomUploadsViewPager == null) {
        break missingId;
      }


      return new FragmentRoomUploadsBinding((LinearLayout) rootView, roomUploadsTabs, roomUploadsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
