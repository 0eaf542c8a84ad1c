/*
 * Wraps the reset-password breaker layout: a subtitle text and two buttons,
 * resetPasswordBreakerResend and resetPasswordBreakerContinue. bind finds the three in that order
 * and builds the binding only if all exist; inflate creates the tree and calls bind. The two
 * buttons share a type, so they are told apart by id alone, and the constructor takes them in
 * lookup order.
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
 * View binding of R.layout.fragment_ftue_auth_reset_password_breaker. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthResetPasswordBreakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetPasswordBreakerSubtitle;

  @NonNull
  public final Button resetPasswordBreakerResend;

  @NonNull
  public final Button resetPasswordBreakerContinue;

  /**
   * Arguments arrive from bind in lookup order; since both buttons share a type, swapping the two
   * Button parameters would swap the fields without any error.
   */
  private FragmentFtueAuthResetPasswordBreakerBinding(@NonNull LinearLayout rootView, @NonNull TextView resetPasswordBreakerSubtitle, @NonNull Button resetPasswordBreakerResend, @NonNull Button resetPasswordBreakerContinue) {
    this.rootView = rootView;
    this.resetPasswordBreakerSubtitle = resetPasswordBreakerSubtitle;
    this.resetPasswordBreakerResend = resetPasswordBreakerResend;
    this.resetPasswordBreakerContinue = resetPasswordBreakerContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordBreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordBreakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root; with a null parent and
    // attachToParent true, the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_reset_password_breaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordBreakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so that, after a break, id names the view not found.
      id = R.id.resetPasswordBreakerSubtitle;
      TextView resetPasswordBreakerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBreakerSubtitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordBreakerResend;
      // A view with this id that is not a Button throws ClassCastException on assignment.
      Button resetPasswordBreakerResend = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBreakerResend == null) {
        break missingId;
      }

      id = R.id.resetPasswordBreakerContinue;
      Button resetPasswordBreakerContinue = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBreakerContinue == null) {
        break missingId;
      }

      return new FragmentFtueAuthResetPasswordBreakerBinding((LinearLayout) rootView, resetPasswordBreakerSubtitle, resetPasswordBreakerResend, resetPasswordBreakerContinue);
    }
    // If both buttons are missing, the message names resetPasswordBreakerResend, the first one
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
