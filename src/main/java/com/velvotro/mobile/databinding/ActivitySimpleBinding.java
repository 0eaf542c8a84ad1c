/*
 * Gives typed access to the activity_simple layout: a FrameLayout root containing one FrameLayout
 * found by ID. inflate builds the tree, and bind resolves that child, throwing if it is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_simple. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout simpleFragmentContainer;

  /**
   * Public, so an instance can be built without bind; the arguments are not checked here, so
   * direct callers must pass real views.
   */
  public ActivitySimpleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout simpleFragmentContainer) {
    this.rootView = rootView;
    this.simpleFragmentContainer = simpleFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only lends layout parameters and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the sole lookup, a break leaves id equal to R.id.simpleFragmentContainer for the
      // message below.
      id = R.id.simpleFragmentContainer;
      FrameLayout simpleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleFragmentContainer == null) {
        break missingId;
      }

      return new ActivitySimpleBinding((FrameLayout) rootView, simpleFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
