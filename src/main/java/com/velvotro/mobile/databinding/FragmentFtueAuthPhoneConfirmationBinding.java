package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_phone_confirmation. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneConfirmationInput;

  @NonNull
  public final Button phoneConfirmationSubmit;

  private FragmentFtueAuthPhoneConfirmationBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneConfirmationInput, @NonNull Button phoneConfirmationSubmit) {
    this.rootView = rootView;
    this.phoneConfirmationInput = phoneConfirmationInput;
    this.phoneConfirmationSubmit = phoneConfirmationSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_phone_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthPhoneConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneConfirmationInput;
      EditText phoneConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationInput == null) {
        break missingId;
      }

      id = R.id.phoneConfirmationSubmit;
      Button phoneConfirmationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationSubmit == null) {
        break missingId;
      }

      return new FragmentFtueAuthPhoneConfirmationBinding((LinearLayout) rootView, phoneConfirmationInput, phoneConfirmationSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
