/*
 * Gives typed access to the device list settings screen, including an app-specific
 * OtherSessionsView, under a LinearLayout root. The inflate overloads create the views and forward
 * the root to bind. bind checks eight ids in declaration order and stops at the first absent one.
 * The binding is constructed only when every lookup succeeds, so its fields can be used without
 * null checks.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;
import com.velvotro.mobile.features.settings.devices.v2.list.OtherSessionsView;

/**
 * View binding of R.layout.fragment_settings_devices. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentSettingsDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceListCurrentSessionName;

  @NonNull
  public final TextView deviceListCurrentSessionStatus;

  @NonNull
  public final Button deviceListCurrentSessionVerify;

  @NonNull
  public final TextView deviceListSecurityRecommendations;

  @NonNull
  public final OtherSessionsView deviceListOtherSessions;

  @NonNull
  public final Button deviceListShowAllOtherSessions;

  @NonNull
  public final Button deviceListSignoutOtherSessions;

  @NonNull
  public final ProgressBar waitingView;

  private FragmentSettingsDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceListCurrentSessionName, @NonNull TextView deviceListCurrentSessionStatus, @NonNull Button deviceListCurrentSessionVerify, @NonNull TextView deviceListSecurityRecommendations, @NonNull OtherSessionsView deviceListOtherSessions, @NonNull Button deviceListShowAllOtherSessions, @NonNull Button deviceListSignoutOtherSessions, @NonNull ProgressBar waitingView) {
    this.rootView = rootView;
    this.deviceListCurrentSessionName = deviceListCurrentSessionName;
    this.deviceListCurrentSessionStatus = deviceListCurrentSessionStatus;
    this.deviceListCurrentSessionVerify = deviceListCurrentSessionVerify;
    this.deviceListSecurityRecommendations = deviceListSecurityRecommendations;
    this.deviceListOtherSessions = deviceListOtherSessions;
    this.deviceListShowAllOtherSessions = deviceListShowAllOtherSessions;
    this.deviceListSignoutOtherSessions = deviceListSignoutOtherSessions;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // use the three-argument form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDevicesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path below knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.deviceListCurrentSessionName;
      TextView deviceListCurrentSessionName = ViewBindings.findChildViewById(rootView, id);
      if (deviceListCurrentSessionName == null) {
        break missingId;
      }

      id = R.id.deviceListCurrentSessionStatus;
      TextView deviceListCurrentSessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceListCurrentSessionStatus == null) {
        break missingId;
      }

      id = R.id.deviceListCurrentSessionVerify;
      Button deviceListCurrentSessionVerify = ViewBindings.findChildViewById(rootView, id);
      if (deviceListCurrentSessionVerify == null) {
        break missingId;
      }

      id = R.id.deviceListSecurityRecommendations;
      TextView deviceListSecurityRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (deviceListSecurityRecommendations == null) {
        break missingId;
      }

      id = R.id.deviceListOtherSessions;
      // The lookup result is cast to OtherSessionsView, so the view with this id must be declared
      // as that class in the layout, or the assignment throws ClassCastException.
      OtherSessionsView deviceListOtherSessions = ViewBindings.findChildViewById(rootView, id);
      if (deviceListOtherSessions == null) {
        break missingId;
      }

      id = R.id.deviceListShowAllOtherSessions;
      Button deviceListShowAllOtherSessions = ViewBindings.findChildViewById(rootView, id);
      if (deviceListShowAllOtherSessions == null) {
        break missingId;
      }

      id = R.id.deviceListSignoutOtherSessions;
      Button deviceListSignoutOtherSessions = ViewBindings.findChildViewById(rootView, id);
      if (deviceListSignoutOtherSessions == null) {
        break missingId;
      }

      // waitingView is checked last, so a missing progress bar is reported only after all seven
      // earlier views were found.
      id = R.id.waitingView;
      ProgressBar waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentSettingsDevicesBinding((LinearLayout) rootView, deviceListCurrentSessionName, deviceListCurrentSessionStatus, deviceListCurrentSessionVerify, deviceListSecurityRecommendations, deviceListOtherSessions, deviceListShowAllOtherSessions, deviceListSignoutOtherSessions, waitingView);
    }
    // Example: deviceListSecurityRecommendations is absent. The fourth check breaks out with id
    // set to R.id.deviceListSecurityRecommendations, and the message ends with its
    // package:id/deviceListSecurityRecommendations name. The last four ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
