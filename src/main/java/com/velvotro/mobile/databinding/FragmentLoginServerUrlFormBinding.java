/*
 * Binds the server URL form, an EditText for the URL and a submit Button under a LinearLayout
 * root. The inflate overloads produce the view tree and delegate to bind. bind resolves each id in
 * sequence, building the binding when every view exists, and otherwise throwing with the first
 * missing id's resource name.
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
 * View binding of R.layout.fragment_login_server_url_form. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginServerUrlFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginServerUrlFormHomeServerUrl;

  @NonNull
  public final Button loginServerUrlFormSubmit;

  private FragmentLoginServerUrlFormBinding(@NonNull LinearLayout rootView, @NonNull EditText loginServerUrlFormHomeServerUrl, @NonNull Button loginServerUrlFormSubmit) {
    this.rootView = rootView;
    this.loginServerUrlFormHomeServerUrl = loginServerUrlFormHomeServerUrl;
    this.loginServerUrlFormSubmit = loginServerUrlFormSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginServerUrlFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginServerUrlFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; inflating with attach false keeps the returned
    // view as the form's root.
    View root = inflater.inflate(R.layout.fragment_login_server_url_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginServerUrlFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginServerUrlFormHomeServerUrl;
      // Runs first, so a missing URL field is reported even if the submit button is also absent.
      EditText loginServerUrlFormHomeServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (loginServerUrlFormHomeServerUrl == null) {
        break missingId;
      }

      id = R.id.loginServerUrlFormSubmit;
      Button loginServerUrlFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginServerUrlFormSubmit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentLoginServerUrlFormBinding((LinearLayout) rootView, loginServerUrlFormHomeServerUrl, loginServerUrlFormSubmit);
    }
    // Only break statements lead here, leaving id equal to the lookup that returned null.
    // getResourceName then yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
