/*
 * Binds a layout holding one map view under a LinearLayout root. inflate produces the tree and
 * hands its root to bind. bind builds the object once the map is found, or throws with the map's
 * resource name. The root field is private and reachable only through getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

import maprenderer.MapView;

/**
 * View binding of R.layout.fragment_location_preview. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLocationPreviewBinding implements ViewBinding {
  /**
   * Private, so callers must use getRoot to reach the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView locationPreviewCoordinates;

  /**
   * Private; bind is the only caller, so the map argument is never null.
   */
  private FragmentLocationPreviewBinding(@NonNull LinearLayout rootView, @NonNull MapView locationPreviewCoordinates) {
    this.rootView = rootView;
    this.locationPreviewCoordinates = locationPreviewCoordinates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself rather than the parent. The
    // parent, when given, only sets the layout params.
    View root = inflater.inflate(R.layout.fragment_location_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationPreviewCoordinates;
      // Assigning to MapView casts the result, so a different view class under this ID fails with
      // ClassCastException rather than a missing-view error.
      MapView locationPreviewCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (locationPreviewCoordinates == null) {
        break missingId;
      }

      return new FragmentLocationPreviewBinding((LinearLayout) rootView, locationPreviewCoordinates);
    }
    // With a single lookup, id always equals R.id.locationPreviewCoordinates when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
