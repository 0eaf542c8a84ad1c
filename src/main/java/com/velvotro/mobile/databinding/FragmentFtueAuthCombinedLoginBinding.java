/*
 * Gives typed access to the combined login screen: a LinearLayout root holding two EditTexts and
 * three Buttons. inflate builds the view tree and hands it to bind. bind looks up the five
 * children in a fixed order, text inputs first, then buttons. It breaks out at the first missing
 * id and throws with that id's resource name, so a layout missing several views reports only the
 * earliest in that order. The constructor is private, so bind is the only way to get an instance.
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
 * View binding of R.layout.fragment_ftue_auth_combined_login. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthCombinedLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final EditText loginPasswordInput;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final Button loginForgotPassword;

  @NonNull
  public final Button loginSsoSubmit;

  /**
   * Private, so each instance has passed all five lookups.
   */
  private FragmentFtueAuthCombinedLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText loginInput, @NonNull EditText loginPasswordInput, @NonNull Button loginSubmit, @NonNull Button loginForgotPassword, @NonNull Button loginSsoSubmit) {
    this.rootView = rootView;
    this.loginInput = loginInput;
    this.loginPasswordInput = loginPasswordInput;
    this.loginSubmit = loginSubmit;
    this.loginForgotPassword = loginForgotPassword;
    this.loginSsoSubmit = loginSsoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthCombinedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthCombinedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_combined_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthCombinedLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress for use in the error after a break.
    int id;
    missingId: {
      id = R.id.loginInput;
      EditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.loginPasswordInput;
      EditText loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInput == null) {
        break missingId;
      }

      id = R.id.loginSubmit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.loginForgotPassword;
      Button loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }
      // The last lookup; it runs only if the four before it succeeded.
      id = R.id.loginSsoSubmit;
      Button loginSsoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSsoSubmit == null) {
        break missingId;
      }

      // Casts the root, so the layout must keep a LinearLayout at the top.
      return new FragmentFtueAuthCombinedLoginBinding((LinearLayout) rootView, loginInput, loginPasswordInput, loginSubmit, loginForgotPassword, loginSsoSubmit);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
