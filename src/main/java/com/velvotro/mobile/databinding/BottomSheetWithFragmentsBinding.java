/*
 * Wraps the layout of the bottom sheet with fragments, whose binding holds only its FrameLayout
 * root; inflate builds the view and bind wraps it without looking up any child.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_with_fragments. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetWithFragmentsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BottomSheetWithFragmentsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_with_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only checks are this null test, which throws
    // NullPointerException naming rootView, and the cast below, which throws ClassCastException
    // unless the root is a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomSheetWithFragmentsBinding((FrameLayout) rootView);
  }
}
