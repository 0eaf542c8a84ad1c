/*
 * Holds the two buttons of the sign-up or sign-in choice layout together with its LinearLayout
 * root. The inflate overloads create the views, and bind checks that both buttons exist before
 * building the holder. If either button is absent, bind throws instead of returning.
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
 * View binding of R.layout.fragment_ftue_auth_sign_up_sign_in_selection. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthSignUpSignInSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button signInButton;

  private FragmentFtueAuthSignUpSignInSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button signUpButton, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthSignUpSignInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthSignUpSignInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. Passing parent lets that root
    // take layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_sign_up_sign_in_selection, parent, false);
    // addView on a null parent throws, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthSignUpSignInSelectionBinding bind(@NonNull View rootView) {
    int id;
    // signUpButton is checked before signInButton. If signUpButton is absent, the break skips the
    // second lookup and the message names signUpButton.
    missingId: {
      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when both buttons were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentFtueAuthSignUpSignInSelectionBinding((LinearLayout) rootView, signUpButton, signInButton);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
