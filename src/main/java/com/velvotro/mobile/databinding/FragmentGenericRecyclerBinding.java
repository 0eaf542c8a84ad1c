/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView. Like the other bindings, it
 * can be produced by inflate or bind, and bind throws if the RecyclerView is absent. Its
 * constructor is public, so a holder can also be built directly from two views, and then no lookup
 * or check takes place.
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
 * View binding of R.layout.fragment_generic_recycler. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentGenericRecyclerBinding implements ViewBinding {
  /**
   * Public and final, and also returned by getRoot; both give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView genericRecyclerView;

  public FragmentGenericRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView genericRecyclerView) {
    this.rootView = rootView;
    this.genericRecyclerView = genericRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is left to the code below.
    View root = inflater.inflate(R.layout.fragment_generic_recycler, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Only genericRecyclerView is required, so a failed lookup always reports that id.
    missingId: {
      id = R.id.genericRecyclerView;
      RecyclerView genericRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, not a LinearLayout as in the other bindings, or the
      // cast throws.
      return new FragmentGenericRecyclerBinding((FrameLayout) rootView, genericRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
