/*
 * Binds the space recycler layout, a single RecyclerView under a FrameLayout root. Both inflate
 * overloads create the layout and pass the root to bind, which finds the list by id or throws with
 * its resource name.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_space_recycler. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSpaceRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView spaceRecyclerView;

  public FragmentSpaceRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView spaceRecyclerView) {
    this.rootView = rootView;
    this.spaceRecyclerView = spaceRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The explicit addView attaches the root and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_space_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaceRecyclerView;
      RecyclerView spaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of another type throws
      // ClassCastException.
      return new FragmentSpaceRecyclerBinding((FrameLayout) rootView, spaceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
