/*
 * Gives typed access to the account-created screen: a LinearLayout root holding a TextView and two
 * Buttons. inflate turns the layout into views and passes the root to bind. bind looks for the
 * TextView first, then each Button, and throws at the first missing id with its resource name. The
 * constructor is private, so instances exist only after those checks pass.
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
 * View binding of R.layout.fragment_ftue_auth_account_created. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthAccountCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreatedTitle;

  @NonNull
  public final Button accountCreatedPersonalize;

  @NonNull
  public final Button accountCreatedTakeMeHome;

  /**
   * Private; only bind creates instances.
   */
  private FragmentFtueAuthAccountCreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView accountCreatedTitle, @NonNull Button accountCreatedPersonalize, @NonNull Button accountCreatedTakeMeHome) {
    this.rootView = rootView;
    this.accountCreatedTitle = accountCreatedTitle;
    this.accountCreatedPersonalize = accountCreatedPersonalize;
    this.accountCreatedTakeMeHome = accountCreatedTakeMeHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthAccountCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching; attaching with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthAccountCreatedBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.accountCreatedTitle;
      TextView accountCreatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTitle == null) {
        break missingId;
      }

      id = R.id.accountCreatedPersonalize;
      Button accountCreatedPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedPersonalize == null) {
        break missingId;
      }

      id = R.id.accountCreatedTakeMeHome;
      Button accountCreatedTakeMeHome = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTakeMeHome == null) {
        break missingId;
      }

      // Casts to LinearLayout, so the layout must keep a LinearLayout as its root.
      return new FragmentFtueAuthAccountCreatedBinding((LinearLayout) rootView, accountCreatedTitle, accountCreatedPersonalize, accountCreatedTakeMeHome);
    }
    // getResourceName maps the id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
