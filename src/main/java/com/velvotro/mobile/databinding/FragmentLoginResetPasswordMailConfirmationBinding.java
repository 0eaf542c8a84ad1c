/*
 * Binds the mail-confirmation layout, a LinearLayout root plus a TextView and a Button, finding
 * each child by id once so callers skip repeated lookups. The two inflate overloads build the view
 * tree and hand it to bind. bind checks each required id in turn and then either builds the
 * instance from the found views or throws an exception naming the id that was absent. getRoot
 * exposes the root so it can be placed on screen.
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
 * View binding of R.layout.fragment_login_reset_password_mail_confirmation. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginResetPasswordMailConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetPasswordMailConfirmationNotice;

  @NonNull
  public final Button resetPasswordMailConfirmationSubmit;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FragmentLoginResetPasswordMailConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView resetPasswordMailConfirmationNotice, @NonNull Button resetPasswordMailConfirmationSubmit) {
    this.rootView = rootView;
    this.resetPasswordMailConfirmationNotice = resetPasswordMailConfirmationNotice;
    this.resetPasswordMailConfirmationSubmit = resetPasswordMailConfirmationSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginResetPasswordMailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginResetPasswordMailConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_login_reset_password_mail_confirmation, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordMailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resetPasswordMailConfirmationNotice;
      // findChildViewById is generic, so assigning its result to TextView inserts an implicit
      // cast. A view of another type under this id throws ClassCastException here instead of
      // reaching the null check.
      TextView resetPasswordMailConfirmationNotice = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMailConfirmationNotice == null) {
        break missingId;
      }

      id = R.id.resetPasswordMailConfirmationSubmit;
      Button resetPasswordMailConfirmationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordMailConfirmationSubmit == null) {
        break missingId;
      }

      return new FragmentLoginResetPasswordMailConfirmationBinding((LinearLayout) rootView, resetPasswordMailConfirmationNotice, resetPasswordMailConfirmationSubmit);
    }
    // Reached only through a break, so id is whichever lookup failed first. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
