/*
 * Gives typed access to the activity_jitsi layout: a FrameLayout root holding one TextView.
 * inflate builds the tree, and bind finds the TextView by ID, throwing when it is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_jitsi. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityJitsiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView jitsiConferenceTitle;

  /**
   * Private, so instances only come from bind once the title has been found.
   */
  private ActivityJitsiBinding(@NonNull FrameLayout rootView, @NonNull TextView jitsiConferenceTitle) {
    this.rootView = rootView;
    this.jitsiConferenceTitle = jitsiConferenceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJitsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJitsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only lends layout parameters, and
    // it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jitsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJitsiBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means jitsiConferenceTitle was not found, and id
    // holds its ID.
    missingId: {
      id = R.id.jitsiConferenceTitle;
      TextView jitsiConferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (jitsiConferenceTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityJitsiBinding((FrameLayout) rootView, jitsiConferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
