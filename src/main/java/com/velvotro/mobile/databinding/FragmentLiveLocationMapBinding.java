/*
 * Binds a layout holding a map view, a count text and a RecyclerView under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind looks the three children up in
 * order and stops at the first one missing, throwing with its name. Callers read the root only
 * through getRoot, since that field is private here.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

import maprenderer.MapView;

/**
 * View binding of R.layout.fragment_live_location_map. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLiveLocationMapBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView liveLocationMapView;

  @NonNull
  public final TextView liveLocationMapUserCount;

  @NonNull
  public final RecyclerView liveLocationBottomSheetRecyclerView;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private FragmentLiveLocationMapBinding(@NonNull LinearLayout rootView, @NonNull MapView liveLocationMapView, @NonNull TextView liveLocationMapUserCount, @NonNull RecyclerView liveLocationBottomSheetRecyclerView) {
    this.rootView = rootView;
    this.liveLocationMapView = liveLocationMapView;
    this.liveLocationMapUserCount = liveLocationMapUserCount;
    this.liveLocationBottomSheetRecyclerView = liveLocationBottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false. The
    // parent still supplies layout params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_live_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLocationMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveLocationMapView;
      // The lookup result is cast to MapView on assignment, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      MapView liveLocationMapView = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapView == null) {
        break missingId;
      }

      id = R.id.liveLocationMapUserCount;
      TextView liveLocationMapUserCount = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapUserCount == null) {
        break missingId;
      }

      id = R.id.liveLocationBottomSheetRecyclerView;
      RecyclerView liveLocationBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationBottomSheetRecyclerView == null) {
        break missingId;
      }

      // All three lookups passed. The root must be a LinearLayout or this cast throws.
      return new FragmentLiveLocationMapBinding((LinearLayout) rootView, liveLocationMapView, liveLocationMapUserCount, liveLocationBottomSheetRecyclerView);
    }
    // Example: with the map and count found but the list missing, id is
    // R.id.liveLocationBottomSheetRecyclerView. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
