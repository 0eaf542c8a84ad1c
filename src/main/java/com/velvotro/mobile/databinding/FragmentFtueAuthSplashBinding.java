/*
 * Exposes the splash layout's two buttons and its version TextView through a binding rooted at a
 * LinearLayout. inflate creates the tree and hands it to bind. bind checks the three children in
 * declaration order and builds the holder only when all are present. Any other result is a thrown
 * exception naming the first absent id.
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
 * View binding of R.layout.fragment_ftue_auth_splash. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button splashGetStarted;

  @NonNull
  public final Button splashAlreadyHaveAccount;

  @NonNull
  public final TextView splashVersion;

  private FragmentFtueAuthSplashBinding(@NonNull LinearLayout rootView, @NonNull Button splashGetStarted, @NonNull Button splashAlreadyHaveAccount, @NonNull TextView splashVersion) {
    this.rootView = rootView;
    this.splashGetStarted = splashGetStarted;
    this.splashAlreadyHaveAccount = splashAlreadyHaveAccount;
    this.splashVersion = splashVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout itself and not parent.
    // Attachment, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_splash, parent, false);
    // A true attachToParent with a null parent fails at addView, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthSplashBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: splashGetStarted, splashAlreadyHaveAccount, splashVersion. If both buttons
    // exist but the version TextView does not, id ends as R.id.splashVersion and that name is
    // reported.
    missingId: {
      id = R.id.splashGetStarted;
      Button splashGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (splashGetStarted == null) {
        break missingId;
      }

      id = R.id.splashAlreadyHaveAccount;
      Button splashAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (splashAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.splashVersion;
      TextView splashVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashVersion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root class throws ClassCastException.
      return new FragmentFtueAuthSplashBinding((LinearLayout) rootView, splashGetStarted, splashAlreadyHaveAccount, splashVersion);
    }
    // id still holds the value set just before the failed lookup, resolved here to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
