/*
 * Binds a layout with a map view and two buttons under a LinearLayout root. inflate builds the
 * tree and passes its root to bind, which checks the three children in order: map, then the first
 * button, then the second. The first one missing stops the search and is named in the thrown
 * error. Only getRoot exposes the root, since its field is private.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

import maprenderer.MapView;

/**
 * View binding of R.layout.fragment_location_sharing. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLocationSharingBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView locationSharingCoordinates;

  @NonNull
  public final Button shareLocationButton;

  @NonNull
  public final Button shareLiveLocationButton;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private FragmentLocationSharingBinding(@NonNull LinearLayout rootView, @NonNull MapView locationSharingCoordinates, @NonNull Button shareLocationButton, @NonNull Button shareLiveLocationButton) {
    this.rootView = rootView;
    this.locationSharingCoordinates = locationSharingCoordinates;
    this.shareLocationButton = shareLocationButton;
    this.shareLiveLocationButton = shareLiveLocationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the new root because attachToRoot is false. Attaching happens below
    // only when requested, and then requires a parent.
    View root = inflater.inflate(R.layout.fragment_location_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when more than one view is missing: the map is
      // checked first.
      id = R.id.locationSharingCoordinates;
      MapView locationSharingCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingCoordinates == null) {
        break missingId;
      }

      id = R.id.shareLocationButton;
      Button shareLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationButton == null) {
        break missingId;
      }

      id = R.id.shareLiveLocationButton;
      Button shareLiveLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLiveLocationButton == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentLocationSharingBinding((LinearLayout) rootView, locationSharingCoordinates, shareLocationButton, shareLiveLocationButton);
    }
    // Example: if the map and the first button exist but the second button does not, id is
    // R.id.shareLiveLocationButton and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
