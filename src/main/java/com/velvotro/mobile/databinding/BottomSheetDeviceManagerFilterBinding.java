/*
 * Wraps the inflated device-manager filter sheet layout: a radio group with four radio buttons,
 * under a private root. inflate creates the layout, attaches it only on request and passes it to
 * bind. bind finds the five children by id in a fixed order and throws as soon as one is missing,
 * so a returned binding always has all five.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_device_manager_filter. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class BottomSheetDeviceManagerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup deviceManagerFilterRadioGroup;

  @NonNull
  public final RadioButton filterOptionAllSessions;

  @NonNull
  public final RadioButton filterOptionVerified;

  @NonNull
  public final RadioButton filterOptionUnverified;

  @NonNull
  public final RadioButton filterOptionInactive;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private BottomSheetDeviceManagerFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup deviceManagerFilterRadioGroup, @NonNull RadioButton filterOptionAllSessions, @NonNull RadioButton filterOptionVerified, @NonNull RadioButton filterOptionUnverified, @NonNull RadioButton filterOptionInactive) {
    this.rootView = rootView;
    this.deviceManagerFilterRadioGroup = deviceManagerFilterRadioGroup;
    this.filterOptionAllSessions = filterOptionAllSessions;
    this.filterOptionVerified = filterOptionVerified;
    this.filterOptionUnverified = filterOptionUnverified;
    this.filterOptionInactive = filterOptionInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeviceManagerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeviceManagerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_device_manager_filter, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeviceManagerFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; the order only decides which id is reported when more than one is
    // missing, so with both filterOptionVerified and filterOptionInactive absent the message names
    // filterOptionVerified.
    missingId: {
      id = R.id.deviceManagerFilterRadioGroup;
      RadioGroup deviceManagerFilterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerFilterRadioGroup == null) {
        break missingId;
      }

      id = R.id.filterOptionAllSessions;
      RadioButton filterOptionAllSessions = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionAllSessions == null) {
        break missingId;
      }

      id = R.id.filterOptionVerified;
      RadioButton filterOptionVerified = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionVerified == null) {
        break missingId;
      }

      id = R.id.filterOptionUnverified;
      RadioButton filterOptionUnverified = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionUnverified == null) {
        break missingId;
      }

      id = R.id.filterOptionInactive;
      RadioButton filterOptionInactive = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionInactive == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a different root type fails with
      // ClassCastException.
      return new BottomSheetDeviceManagerFilterBinding((LinearLayout) rootView, deviceManagerFilterRadioGroup, filterOptionAllSessions, filterOptionVerified, filterOptionUnverified, filterOptionInactive);
    }
    // getResourceName resolves the saved id to its full resource name so the exception message is
    // readable; callers see a NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
