/*
 * Inflates the reset-password-success layout, or wraps an already inflated one, and keeps typed
 * references to its title and submit button. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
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
 * View binding of R.layout.fragment_ftue_auth_reset_password_success. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetPasswordSuccessTitle;

  @NonNull
  public final Button resetPasswordSuccessSubmit;

  private FragmentFtueAuthResetPasswordSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView resetPasswordSuccessTitle, @NonNull Button resetPasswordSuccessSubmit) {
    this.rootView = rootView;
    this.resetPasswordSuccessTitle = resetPasswordSuccessTitle;
    this.resetPasswordSuccessSubmit = resetPasswordSuccessSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // parent is still passed so the new root gets layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_reset_password_success, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthResetPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it on the first
    // missing view. For example, if the title is found but the submit button is not, the message
    // names resetPasswordSuccessSubmit.
    missingId: {
      id = R.id.resetPasswordSuccessTitle;
      TextView resetPasswordSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSubmit;
      Button resetPasswordSuccessSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentFtueAuthResetPasswordSuccessBinding((LinearLayout) rootView, resetPasswordSuccessTitle, resetPasswordSuccessSubmit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
