/*
 * Wraps the login layout: a login text field, a password field and a submit button under a
 * LinearLayout root. Callers inflate it or bind an existing tree; bind resolves the three views in
 * declaration order, fails fast on the first one absent, and returns an instance whose public
 * final fields give direct access to those views.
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
 * View binding of R.layout.fragment_ftue_auth_login. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button loginSubmit;

  private FragmentFtueAuthLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText loginField, @NonNull EditText passwordField, @NonNull Button loginSubmit) {
    this.rootView = rootView;
    this.loginField = loginField;
    this.passwordField = passwordField;
    this.loginSubmit = loginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run field by field; if both loginField and passwordField are absent, the error
      // names loginField because the block exits at the first null.
      id = R.id.loginField;
      // Searches among the descendants of rootView; a matching view that is not an EditText makes
      // this assignment throw ClassCastException.
      EditText loginField = ViewBindings.findChildViewById(rootView, id);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.loginSubmit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      return new FragmentFtueAuthLoginBinding((LinearLayout) rootView, loginField, passwordField, loginSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
