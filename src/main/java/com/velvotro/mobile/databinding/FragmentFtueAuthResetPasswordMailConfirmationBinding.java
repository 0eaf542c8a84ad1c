/*
 * Wraps the reset-password mail confirmation layout: a title text and a submit button. inflate
 * produces the tree and passes its root to bind, which requires both views, reports the first
 * absent one through a NullPointerException, and otherwise builds a binding holding final
 * references to the root, title and button.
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
 * View binding of R.layout.fragment_ftue_auth_reset_password_mail_confirmation. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthResetPasswordMailConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetPasswordMailConfirmationTitle;

  @NonNull
  public final Button resetPasswordMailConfirmationSubmit;

  /**
   * Private, so instances exist only after bind's lookups succeed.
   */
  private FragmentFtueAuthResetPasswordMailConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView resetPasswordMailConfirmationTitle, @NonNull Button resetPasswordMailConfirmationSubmit) {
    this.rootView = rootView;
    this.resetPasswordMailConfirmationTitle = resetPasswordMailConfirmationTitle;
    this.resetPasswordMailConfirmationSubmit = resetPasswordMailConfirmationSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordMailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordMailConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new layout root; when attachToParent is true a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_reset_password_mail_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordMailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // If the title is missing, the block exits before the submit button is searched, so the error
    // names the title.
    missingId: {
      id = R.id.resetPasswordMailConfirmationTitle;
      TextView resetPasswordMailConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMailConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordMailConfirmationSubmit;
      Button resetPasswordMailConfirmationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMailConfirmationSubmit == null) {
        break missingId;
      }

      return new FragmentFtueAuthResetPasswordMailConfirmationBinding((LinearLayout) rootView, resetPasswordMailConfirmationTitle, resetPasswordMailConfirmationSubmit);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in
    // id/resetPasswordMailConfirmationSubmit when only the button is missing; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
