/*
 * Wraps the inflated reset-password layout, a LinearLayout root holding two EditText views and a
 * Button, in one object whose fields are resolved by id a single time. Both inflate overloads
 * funnel into bind. bind looks the three views up in a fixed order and either returns a filled
 * instance or throws an exception naming the first id it could not find. Callers reach the whole
 * tree through getRoot.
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
 * View binding of R.layout.fragment_login_reset_password. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText resetPasswordEmail;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button resetPasswordSubmit;

  private FragmentLoginResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText resetPasswordEmail, @NonNull EditText passwordField, @NonNull Button resetPasswordSubmit) {
    this.rootView = rootView;
    this.resetPasswordEmail = resetPasswordEmail;
    this.passwordField = passwordField;
    this.resetPasswordSubmit = resetPasswordSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is what bind expects; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_reset_password, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // resetPasswordEmail is found but passwordField is not, id is R.id.passwordField and the
    // message ends with its resource name, of the form package:id/passwordField.
    missingId: {
      id = R.id.resetPasswordEmail;
      EditText resetPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.resetPasswordSubmit;
      Button resetPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, since getRoot is typed to
      // return one.
      return new FragmentLoginResetPasswordBinding((LinearLayout) rootView, resetPasswordEmail, passwordField, resetPasswordSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
