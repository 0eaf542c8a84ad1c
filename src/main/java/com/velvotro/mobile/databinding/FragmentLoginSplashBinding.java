/*
 * Binds the splash layout, a LinearLayout root with a submit Button and a version TextView, so
 * callers get typed references without calling findViewById. Both inflate overloads inflate the
 * tree and pass it to bind. bind checks the two ids in order and returns the binding, or raises an
 * error that names the missing view.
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
 * View binding of R.layout.fragment_login_splash. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginSplashSubmit;

  @NonNull
  public final TextView loginSplashVersion;

  private FragmentLoginSplashBinding(@NonNull LinearLayout rootView, @NonNull Button loginSplashSubmit, @NonNull TextView loginSplashVersion) {
    this.rootView = rootView;
    this.loginSplashSubmit = loginSplashSubmit;
    this.loginSplashVersion = loginSplashVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called unattached so the result is the layout root; the optional addView comes
    // next.
    View root = inflater.inflate(R.layout.fragment_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginSplashSubmit;
      // Checked before loginSplashVersion, so this id is the one reported when both views are
      // absent.
      Button loginSplashSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSplashSubmit == null) {
        break missingId;
      }

      id = R.id.loginSplashVersion;
      TextView loginSplashVersion = ViewBindings.findChildViewById(rootView, id);
      if (loginSplashVersion == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentLoginSplashBinding((LinearLayout) rootView, loginSplashSubmit, loginSplashVersion);
    }
    // id holds the failed lookup because each break happens right after its own assignment. The
    // resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
