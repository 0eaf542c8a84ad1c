/*
 * Binds the server URL form layout to its text input and submit button. inflate builds the view
 * tree, and bind verifies both children are present under the root. The result exposes them as
 * final fields alongside the LinearLayout root returned by getRoot.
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
 * View binding of R.layout.fragment_ftue_auth_server_url_form. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthServerUrlFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serverUrlFormInput;

  @NonNull
  public final Button serverUrlFormSubmit;

  private FragmentFtueAuthServerUrlFormBinding(@NonNull LinearLayout rootView, @NonNull EditText serverUrlFormInput, @NonNull Button serverUrlFormSubmit) {
    this.rootView = rootView;
    this.serverUrlFormInput = serverUrlFormInput;
    this.serverUrlFormSubmit = serverUrlFormSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthServerUrlFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthServerUrlFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. parent, when given, only supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_server_url_form, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthServerUrlFormBinding bind(@NonNull View rootView) {
    int id;
    // The input is looked up first and the submit button second. If both are missing, the input is
    // the one reported, because the first break leaves id there.
    missingId: {
      id = R.id.serverUrlFormInput;
      EditText serverUrlFormInput = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlFormInput == null) {
        break missingId;
      }

      id = R.id.serverUrlFormSubmit;
      Button serverUrlFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlFormSubmit == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new FragmentFtueAuthServerUrlFormBinding((LinearLayout) rootView, serverUrlFormInput, serverUrlFormSubmit);
    }
    // Converts the failing id into its resource name so the exception text names the view rather
    // than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
