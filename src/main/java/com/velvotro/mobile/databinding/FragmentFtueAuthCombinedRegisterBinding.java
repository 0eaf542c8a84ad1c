/*
 * Gives typed access to the combined registration screen: a LinearLayout root holding two
 * EditTexts and a Button. inflate creates the views and calls bind. bind looks up the two inputs
 * and then the Button in order, and throws at the first missing id with its resource name. The
 * constructor is private, so instances exist only after all three checks pass.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_combined_register. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthCombinedRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText registerUsername;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final Button registerSubmit;

  /**
   * Private; only bind creates instances.
   */
  private FragmentFtueAuthCombinedRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText registerUsername, @NonNull EditText registerPassword, @NonNull Button registerSubmit) {
    this.rootView = rootView;
    this.registerUsername = registerUsername;
    this.registerPassword = registerPassword;
    this.registerSubmit = registerSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthCombinedRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthCombinedRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below attaches only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_combined_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthCombinedRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.registerUsername;
      EditText registerUsername = ViewBindings.findChildViewById(rootView, id);
      if (registerUsername == null) {
        break missingId;
      }

      id = R.id.registerPassword;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.registerSubmit;
      Button registerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (registerSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFtueAuthCombinedRegisterBinding((LinearLayout) rootView, registerUsername, registerPassword, registerSubmit);
    }
    // Reached only by a break, with id pointing at the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
