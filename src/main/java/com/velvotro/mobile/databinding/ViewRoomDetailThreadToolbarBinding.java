/*
 * Binds view_room_detail_thread_toolbar, a layout with no child views looked up by id: inflate
 * builds it and bind only wraps its ConstraintLayout root, so the binding holds the root alone.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.view_room_detail_thread_toolbar. All fields are non-null: bind fails when a view is missing.
 */
public final class ViewRoomDetailThreadToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewRoomDetailThreadToolbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching it; addView attaches it only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_detail_thread_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding bind(@NonNull View rootView) {
    // With no views to look up, this null check is the only test before the cast below, which
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewRoomDetailThreadToolbarBinding((ConstraintLayout) rootView);
  }
}
