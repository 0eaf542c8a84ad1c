/*
 * Wraps the inflated device-verification info sheet with typed references to three text views, a
 * button and a private root. Both inflate forms route through bind, which checks the four child
 * ids in order and either returns a complete binding or throws naming the first missing one.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_device_verification_info. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class BottomSheetDeviceVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceInfoName;

  @NonNull
  public final TextView deviceInfoId;

  @NonNull
  public final TextView deviceInfoTrust;

  @NonNull
  public final Button deviceInfoSignout;

  /**
   * Private; instances come only from bind after every lookup succeeds.
   */
  private BottomSheetDeviceVerificationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceInfoName, @NonNull TextView deviceInfoId, @NonNull TextView deviceInfoTrust, @NonNull Button deviceInfoSignout) {
    this.rootView = rootView;
    this.deviceInfoName = deviceInfoName;
    this.deviceInfoId = deviceInfoId;
    this.deviceInfoTrust = deviceInfoTrust;
    this.deviceInfoSignout = deviceInfoSignout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeviceVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeviceVerificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_device_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeviceVerificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id keeps the value
    // set just before that lookup, for example R.id.deviceInfoTrust when that view is missing.
    missingId: {
      id = R.id.deviceInfoName;
      TextView deviceInfoName = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoName == null) {
        break missingId;
      }

      id = R.id.deviceInfoId;
      TextView deviceInfoId = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoId == null) {
        break missingId;
      }

      id = R.id.deviceInfoTrust;
      TextView deviceInfoTrust = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTrust == null) {
        break missingId;
      }

      id = R.id.deviceInfoSignout;
      Button deviceInfoSignout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoSignout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new BottomSheetDeviceVerificationInfoBinding((LinearLayout) rootView, deviceInfoName, deviceInfoId, deviceInfoTrust, deviceInfoSignout);
    }
    // Builds the message from the resource name of id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
