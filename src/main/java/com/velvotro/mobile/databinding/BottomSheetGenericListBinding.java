/*
 * Wraps the inflated generic-list sheet layout: a FrameLayout root holding one RecyclerView.
 * inflate hands the inflated root to bind, which looks up the RecyclerView and throws if it is
 * absent.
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
 * View binding of R.layout.bottom_sheet_generic_list. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetGenericListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  /**
   * Public, so callers can also build a binding directly from views they already hold, bypassing
   * bind's lookup.
   */
  public BottomSheetGenericListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; attaching is
    // done separately below only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGenericListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException.
      return new BottomSheetGenericListBinding((FrameLayout) rootView, bottomSheetRecyclerView);
    }
    // With a single lookup, id can only be R.id.bottomSheetRecyclerView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
