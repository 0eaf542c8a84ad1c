/*
 * Wraps the reset-password entry layout, exposing the new password input and its submit button.
 * Callers get an instance from inflate or bind; bind checks both views in order, throws
 * NullPointerException naming the first one missing, and otherwise returns a binding whose fields
 * never change.
 */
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
 * View binding of R.layout.fragment_ftue_auth_reset_password_entry. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthResetPasswordEntryBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the single accessor and returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final Button newPasswordSubmit;

  private FragmentFtueAuthResetPasswordEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText newPasswordInput, @NonNull Button newPasswordSubmit) {
    this.rootView = rootView;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordSubmit = newPasswordSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_reset_password_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newPasswordInput;
      // Searches the descendants of rootView; a view with this id that is not an EditText throws
      // ClassCastException.
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordSubmit;
      Button newPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFtueAuthResetPasswordEntryBinding((LinearLayout) rootView, newPasswordInput, newPasswordSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
