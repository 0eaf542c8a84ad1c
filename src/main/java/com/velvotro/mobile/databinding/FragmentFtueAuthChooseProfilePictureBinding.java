/*
 * Gives typed access to the profile-picture screen: a LinearLayout root holding an ImageView and a
 * Button. Both inflate overloads finish in bind. bind checks for the ImageView first and then the
 * Button, and throws with the first missing id's resource name. The constructor is private, so no
 * instance can exist without both views found.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_choose_profile_picture. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthChooseProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profilePictureView;

  @NonNull
  public final Button profilePictureSubmit;

  /**
   * Private; bind is the only caller.
   */
  private FragmentFtueAuthChooseProfilePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView profilePictureView, @NonNull Button profilePictureSubmit) {
    this.rootView = rootView;
    this.profilePictureView = profilePictureView;
    this.profilePictureSubmit = profilePictureSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_choose_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthChooseProfilePictureBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing view's id behind.
    int id;
    missingId: {
      id = R.id.profilePictureView;
      ImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.profilePictureSubmit;
      Button profilePictureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureSubmit == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new FragmentFtueAuthChooseProfilePictureBinding((LinearLayout) rootView, profilePictureView, profilePictureSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
