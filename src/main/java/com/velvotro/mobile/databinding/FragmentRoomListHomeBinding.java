/*
 * Gives typed access to the header list, filter tabs and room list of the room list home layout.
 * Either inflate overload passes the inflated root to bind, which looks up headers, filters and
 * list in that order and throws as soon as one id is not found, so a returned binding always has
 * all three.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_room_list_home. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomListHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView roomListHeaders;

  @NonNull
  public final TabLayout roomListFilters;

  @NonNull
  public final RecyclerView roomListView;

  /**
   * Stores the views as passed, with no lookup or null check of its own.
   */
  public FragmentRoomListHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView roomListHeaders, @NonNull TabLayout roomListFilters, @NonNull RecyclerView roomListView) {
    this.rootView = rootView;
    this.roomListHeaders = roomListHeaders;
    this.roomListFilters = roomListFilters;
    this.roomListView = roomListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root; the false flag means the inflater returns
    // the layout's own root, which bind needs, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.fragment_room_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roomListHeaders;
      RecyclerView roomListHeaders = ViewBindings.findChildViewById(rootView, id);
      if (roomListHeaders == null) {
        break missingId;
      }
      id = R.id.roomListFilters;
      TabLayout roomListFilters = ViewBindings.findChildViewById(rootView, id);
      if (roomListFilters == null) {
        break missingId;
      }

      id = R.id.roomListView;
      // The lookup is scoped to rootView, so the id name roomListView, also used by the room list
      // layout, does not clash between the two.
      RecyclerView roomListView = ViewBindings.findChildViewById(rootView, id);
      if (roomListView == null) {
        break missingId;
      }

      return new FragmentRoomListHomeBinding((LinearLayout) rootView, roomListHeaders, roomListFilters, roomListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
