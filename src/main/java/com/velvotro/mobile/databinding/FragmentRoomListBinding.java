/*
 * Collects the list, search field and StateView of the room list layout behind typed fields. Calls
 * flow from either inflate overload into bind, which resolves the three children in the order
 * list, search input, StateView, stops at the first one not found and throws with its resource
 * name. Only when all three resolve does it cast the root to LinearLayout and build the binding.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;
import com.velvotro.mobile.core.platform.StateView;

/**
 * View binding of R.layout.fragment_room_list. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView roomListView;

  @NonNull
  public final EditText roomListSearchInput;

  @NonNull
  public final StateView roomListStateView;

  /**
   * Public and without checks: it stores whatever views it is given, so only instances made by
   * bind have had their views looked up and checked for null.
   */
  public FragmentRoomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView roomListView, @NonNull EditText roomListSearchInput, @NonNull StateView roomListStateView) {
    this.rootView = rootView;
    this.roomListView = roomListView;
    this.roomListSearchInput = roomListSearchInput;
    this.roomListStateView = roomListStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the error path; with roomListView and
    // roomListSearchInput present but roomListStateView absent, id ends as R.id.roomListStateView.
    missingId: {
      id = R.id.roomListView;
      RecyclerView roomListView = ViewBindings.findChildViewById(rootView, id);
      if (roomListView == null) {
        break missingId;
      }
      id = R.id.roomListSearchInput;
      EditText roomListSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (roomListSearchInput == null) {
        break missingId;
      }
      id = R.id.roomListStateView;
      StateView roomListStateView = ViewBindings.findChildViewById(rootView, id);
      if (roomListStateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRoomListBinding((LinearLayout) rootView, roomListView, roomListSearchInput, roomListStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
