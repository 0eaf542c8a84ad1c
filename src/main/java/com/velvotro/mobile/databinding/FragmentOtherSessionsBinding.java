/*
 * Binds the other-sessions layout, a LinearLayout root holding a filter Button, two app-specific
 * views, a sign-out Button and a ProgressBar. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves five ids in a fixed order and then either constructs the binding
 * with all of them or throws a NullPointerException naming the first id it failed to find. getRoot
 * returns the root for placement in a fragment.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;
import com.velvotro.mobile.features.settings.devices.v2.list.OtherSessionsView;
import com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;

/**
 * View binding of R.layout.fragment_other_sessions. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentOtherSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button otherSessionsFilterButton;

  /**
   * Typed as the app's OtherSessionsSecurityRecommendationView, so the layout element with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final OtherSessionsSecurityRecommendationView otherSessionsSecurityRecommendationView;

  /**
   * Same rule as above: bind throws ClassCastException unless the view with this id is an
   * OtherSessionsView.
   */
  @NonNull
  public final OtherSessionsView otherSessionsView;

  @NonNull
  public final Button otherSessionsSignoutSelected;

  @NonNull
  public final ProgressBar waitingView;

  /**
   * Private; the only caller is bind, after all five lookups returned non-null views.
   */
  private FragmentOtherSessionsBinding(@NonNull LinearLayout rootView, @NonNull Button otherSessionsFilterButton, @NonNull OtherSessionsSecurityRecommendationView otherSessionsSecurityRecommendationView, @NonNull OtherSessionsView otherSessionsView, @NonNull Button otherSessionsSignoutSelected, @NonNull ProgressBar waitingView) {
    this.rootView = rootView;
    this.otherSessionsFilterButton = otherSessionsFilterButton;
    this.otherSessionsSecurityRecommendationView = otherSessionsSecurityRecommendationView;
    this.otherSessionsView = otherSessionsView;
    this.otherSessionsSignoutSelected = otherSessionsSignoutSelected;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.fragment_other_sessions, parent, false);
    // When this flag is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSessionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. Example: with the filter button and recommendation view
    // present but otherSessionsView absent, three lookups run, the last two never happen, and id
    // stays R.id.otherSessionsView.
    missingId: {
      id = R.id.otherSessionsFilterButton;
      Button otherSessionsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsFilterButton == null) {
        break missingId;
      }

      id = R.id.otherSessionsSecurityRecommendationView;
      // The generic lookup casts to the custom class on assignment, so a plain view with this id
      // throws ClassCastException rather than reaching the null check.
      OtherSessionsSecurityRecommendationView otherSessionsSecurityRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsSecurityRecommendationView == null) {
        break missingId;
      }

      id = R.id.otherSessionsView;
      OtherSessionsView otherSessionsView = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsView == null) {
        break missingId;
      }

      id = R.id.otherSessionsSignoutSelected;
      Button otherSessionsSignoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsSignoutSelected == null) {
        break missingId;
      }

      // Checked last, so a missing waitingView is reported only when the other four views all
      // exist.
      id = R.id.waitingView;
      ProgressBar waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentOtherSessionsBinding((LinearLayout) rootView, otherSessionsFilterButton, otherSessionsSecurityRecommendationView, otherSessionsView, otherSessionsSignoutSelected, waitingView);
    }
    // Only reached by break, so id holds the failed lookup; getResourceName supplies the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
