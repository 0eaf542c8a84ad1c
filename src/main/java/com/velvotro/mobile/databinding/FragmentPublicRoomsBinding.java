/*
 * Gives typed access to the filter field and room list of the public rooms layout. Both inflate
 * overloads end in bind, which looks up the required children in a fixed order, filter first, and
 * builds the binding only once every lookup has succeeded. The top view is cast to LinearLayout,
 * so the layout's root has to be one, or the cast throws.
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

/**
 * View binding of R.layout.fragment_public_rooms. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentPublicRoomsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText publicRoomsFilter;

  @NonNull
  public final RecyclerView publicRoomsList;

  public FragmentPublicRoomsBinding(@NonNull LinearLayout rootView, @NonNull EditText publicRoomsFilter,
      @NonNull RecyclerView publicRoomsList) {
    this.rootView = rootView;
    this.publicRoomsFilter = publicRoomsFilter;
    this.publicRoomsList = publicRoomsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it, while the false
   * flag leaves attaching to the check below; attachToParent true needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentPublicRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_public_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicRoomsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, for
    // example R.id.publicRoomsList when the filter exists but the list does not.
    int id;
    missingId: {
      id = R.id.publicRoomsFilter;
      EditText publicRoomsFilter = ViewBindings.findChildViewById(rootView, id);
      if (publicRoomsFilter == null) {
        break missingId;
      }

      id = R.id.publicRoomsList;
      RecyclerView publicRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (publicRoomsList == null) {
        break missingId;
      }

      return new FragmentPublicRoomsBinding((LinearLayout) rootView, publicRoomsFilter, publicRoomsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
