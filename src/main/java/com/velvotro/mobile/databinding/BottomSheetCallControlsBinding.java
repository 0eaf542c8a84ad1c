/*
 * Wraps the inflated call-controls sheet layout with typed references to its root and two text
 * views. inflate builds the layout and passes its root to bind; bind, also callable on an already
 * inflated view, looks up each child id in turn and either builds the object or throws.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_call_controls. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetCallControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callControlsToggleVideo;

  @NonNull
  public final TextView callControlsTransfer;

  /**
   * Private, so instances come only from bind once both lookups succeed.
   */
  private BottomSheetCallControlsBinding(@NonNull LinearLayout rootView, @NonNull TextView callControlsToggleVideo, @NonNull TextView callControlsTransfer) {
    this.rootView = rootView;
    this.callControlsToggleVideo = callControlsToggleVideo;
    this.callControlsTransfer = callControlsTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would then return the parent rather than this
    // layout's root, and bind would search the wrong view; the parent is still passed so layout
    // params come from it.
    View root = inflater.inflate(R.layout.bottom_sheet_call_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallControlsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.callControlsToggleVideo;
      TextView callControlsToggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (callControlsToggleVideo == null) {
        break missingId;
      }

      id = R.id.callControlsTransfer;
      TextView callControlsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsTransfer == null) {
        break missingId;
      }

      return new BottomSheetCallControlsBinding((LinearLayout) rootView, callControlsToggleVideo, callControlsTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
