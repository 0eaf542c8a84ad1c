/*
 * Gives typed access to the activity_login layout: a LinearLayout root and one FrameLayout found
 * by ID. inflate builds the tree and hands its root to bind, which throws if the FrameLayout is
 * absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_login. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, unlike loginFragmentContainer, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loginFragmentContainer;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loginFragmentContainer) {
    this.rootView = rootView;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; when attachToParent is true the parent must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept outside the lookup so the exception below can still name it after the break.
      id = R.id.loginFragmentContainer;
      FrameLayout loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, loginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
