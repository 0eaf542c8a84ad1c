/*
 * Binds a layout with a title text, an input field and a button under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the title, then the
 * input, then the button, and throws for the first one absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_lock_screen. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLockScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lockScreenTitle;

  @NonNull
  public final EditText lockScreenCodeView;

  @NonNull
  public final Button lockScreenBiometricsButton;

  /**
   * Public and performs no checks, so code calling it directly bypasses the missing-view error
   * that bind gives.
   */
  public FragmentLockScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView lockScreenTitle, @NonNull EditText lockScreenCodeView, @NonNull Button lockScreenBiometricsButton) {
    this.rootView = rootView;
    this.lockScreenTitle = lockScreenTitle;
    this.lockScreenCodeView = lockScreenCodeView;
    this.lockScreenBiometricsButton = lockScreenBiometricsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result while letting the parent provide layout
    // params. addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled so that any failed lookup can jump straight past the constructor call to the error
    // path, with id holding the failing ID.
    missingId: {
      id = R.id.lockScreenTitle;
      TextView lockScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenTitle == null) {
        break missingId;
      }

      id = R.id.lockScreenCodeView;
      EditText lockScreenCodeView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenCodeView == null) {
        break missingId;
      }

      id = R.id.lockScreenBiometricsButton;
      Button lockScreenBiometricsButton = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenBiometricsButton == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; another root class throws ClassCastException here.
      return new FragmentLockScreenBinding((LinearLayout) rootView, lockScreenTitle, lockScreenCodeView, lockScreenBiometricsButton);
    }
    // Example: if only the button is missing, id is R.id.lockScreenBiometricsButton, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
