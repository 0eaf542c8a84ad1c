/*
 * Resolves the two children of the reset-password success layout, a notice TextView and a submit
 * Button, and keeps them next to the LinearLayout root. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind performs the id
 * lookups in declaration order and constructs the binding, or throws on the first miss.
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
 * View binding of R.layout.fragment_login_reset_password_success. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetPasswordSuccessNotice;

  @NonNull
  public final Button resetPasswordSuccessSubmit;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentLoginResetPasswordSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView resetPasswordSuccessNotice, @NonNull Button resetPasswordSuccessSubmit) {
    this.rootView = rootView;
    this.resetPasswordSuccessNotice = resetPasswordSuccessNotice;
    this.resetPasswordSuccessSubmit = resetPasswordSuccessSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params, while false keeps the
    // returned view equal to the layout root.
    View root = inflater.inflate(R.layout.fragment_login_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resetPasswordSuccessNotice;
      // Lookup order decides which id is reported when several views are absent. If both views are
      // missing, the message names resetPasswordSuccessNotice, because its check runs first and
      // the second lookup never happens.
      TextView resetPasswordSuccessNotice = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessNotice == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSubmit;
      Button resetPasswordSuccessSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessSubmit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentLoginResetPasswordSuccessBinding((LinearLayout) rootView, resetPasswordSuccessNotice, resetPasswordSuccessSubmit);
    }
    // id still holds the failed lookup's value here because a break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
