/*
 * Wraps the inflated home-layout settings sheet with typed references to two switches, two radio
 * buttons and the LinearLayout root. inflate creates the layout from its resource and gives the
 * root to bind; bind searches for the four children in order and stops at the first one missing,
 * turning it into an exception that names the id.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_home_layout_settings. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetHomeLayoutSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch homeLayoutSettingsRecents;

  @NonNull
  public final Switch homeLayoutSettingsFilters;

  @NonNull
  public final RadioButton homeLayoutSettingsSortActivity;

  @NonNull
  public final RadioButton homeLayoutSettingsSortName;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private BottomSheetHomeLayoutSettingsBinding(@NonNull LinearLayout rootView, @NonNull Switch homeLayoutSettingsRecents,
      @NonNull Switch homeLayoutSettingsFilters, @NonNull RadioButton homeLayoutSettingsSortActivity,
      @NonNull RadioButton homeLayoutSettingsSortName) {
    this.rootView = rootView;
    this.homeLayoutSettingsRecents = homeLayoutSettingsRecents;
    this.homeLayoutSettingsFilters = homeLayoutSettingsFilters;
    this.homeLayoutSettingsSortActivity = homeLayoutSettingsSortActivity;
    this.homeLayoutSettingsSortName = homeLayoutSettingsSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, not this root, and bind would look
    // for the children in the wrong view; attaching by hand below avoids that.
    View root = inflater.inflate(R.layout.bottom_sheet_home_layout_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeLayoutSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if homeLayoutSettingsSortActivity is missing, id still holds
    // R.id.homeLayoutSettingsSortActivity at the break, so the message names it and
    // homeLayoutSettingsSortName is not searched.
    missingId: {
      id = R.id.homeLayoutSettingsRecents;
      Switch homeLayoutSettingsRecents = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutSettingsRecents == null) {
        break missingId;
      }
      id = R.id.homeLayoutSettingsFilters;
      Switch homeLayoutSettingsFilters = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutSettingsFilters == null) {
        break missingId;
      }
      id = R.id.homeLayoutSettingsSortActivity;
      RadioButton homeLayoutSettingsSortActivity = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutSettingsSortActivity == null) {
        break missingId;
      }
      id = R.id.homeLayoutSettingsSortName;
      RadioButton homeLayoutSettingsSortName = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutSettingsSortName == null) {
        break missingId;
      }
      return new BottomSheetHomeLayoutSettingsBinding((LinearLayout) rootView, homeLayoutSettingsRecents,
          homeLayoutSettingsFilters, homeLayoutSettingsSortActivity, homeLayoutSettingsSortName);
    }
    // getResourceName converts the integer id to its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
