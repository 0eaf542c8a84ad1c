/*
 * Binds the sign-up or sign-in choice layout, whose LinearLayout root carries two Buttons. inflate
 * builds the tree, optionally attaches it, and calls bind. bind fetches both Buttons by id in a
 * fixed order and returns the binding, or throws a NullPointerException naming whichever id it
 * failed to find first.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_login_sign_up_sign_in_selection. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginSignUpSignInSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.loginSignupSigninSubmit. It is the first of the two Buttons that bind looks up.
   */
  @NonNull
  public final Button loginSignupSigninSubmit;

  @NonNull
  public final Button loginSignupSigninSignIn;

  private FragmentLoginSignUpSignInSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button loginSignupSigninSubmit, @NonNull Button loginSignupSigninSignIn) {
    this.rootView = rootView;
    this.loginSignupSigninSubmit = loginSignupSigninSubmit;
    this.loginSignupSigninSignIn = loginSignupSigninSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSignUpSignInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSignUpSignInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root instead of parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_login_sign_up_sign_in_selection, parent, false);
    // Needs a non-null parent whenever this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignUpSignInSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginSignupSigninSubmit;
      // The generic lookup is cast to Button on assignment, so a view of a different type under
      // this id throws ClassCastException.
      Button loginSignupSigninSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupSigninSubmit == null) {
        break missingId;
      }

      id = R.id.loginSignupSigninSignIn;
      Button loginSignupSigninSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupSigninSignIn == null) {
        break missingId;
      }

      // Returned only after both Buttons were found, so no field of the result is null.
      return new FragmentLoginSignUpSignInSelectionBinding((LinearLayout) rootView, loginSignupSigninSubmit, loginSignupSigninSignIn);
    }
    // Example: with loginSignupSigninSubmit present and loginSignupSigninSignIn absent, id equals
    // R.id.loginSignupSigninSignIn at this point and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
