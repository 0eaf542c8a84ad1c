/*
 * Wraps the inflated matrix-to-card sheet layout: a FrameLayout root with one FrameLayout child
 * container. inflate passes the new root to bind, which finds that container by id or throws.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_matrix_to_card. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetMatrixToCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout matrixToCardFragmentContainer;

  /**
   * Public, so a binding can also be built from existing views without bind's check.
   */
  public BottomSheetMatrixToCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout matrixToCardFragmentContainer) {
    this.rootView = rootView;
    this.matrixToCardFragmentContainer = matrixToCardFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMatrixToCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMatrixToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so the returned view is this
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_matrix_to_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMatrixToCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one lookup, so a break always reports
    // R.id.matrixToCardFragmentContainer.
    missingId: {
      id = R.id.matrixToCardFragmentContainer;
      FrameLayout matrixToCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other type throws ClassCastException.
      return new BottomSheetMatrixToCardBinding((FrameLayout) rootView, matrixToCardFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
