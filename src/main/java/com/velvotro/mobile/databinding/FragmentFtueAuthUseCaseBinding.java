/*
 * Binds the use-case choice layout: four buttons under a LinearLayout root. inflate builds the
 * tree, and bind checks the buttons in a fixed order. bind either returns a holder with all four
 * buttons set or throws naming the first one it could not find. getRoot returns that same root for
 * callers to place on screen.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_use_case. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthUseCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button useCaseFriends;

  @NonNull
  public final Button useCaseTeams;

  @NonNull
  public final Button useCaseCommunities;

  @NonNull
  public final Button useCaseSkip;

  private FragmentFtueAuthUseCaseBinding(@NonNull LinearLayout rootView, @NonNull Button useCaseFriends, @NonNull Button useCaseTeams, @NonNull Button useCaseCommunities, @NonNull Button useCaseSkip) {
    this.rootView = rootView;
    this.useCaseFriends = useCaseFriends;
    this.useCaseTeams = useCaseTeams;
    this.useCaseCommunities = useCaseCommunities;
    this.useCaseSkip = useCaseSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthUseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthUseCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own view, with parent used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_use_case, parent, false);
    // If attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthUseCaseBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as useCaseFriends, useCaseTeams, useCaseCommunities, useCaseSkip. If, say,
    // useCaseTeams is missing, useCaseCommunities and useCaseSkip are never looked up and id is
    // left at R.id.useCaseTeams.
    missingId: {
      id = R.id.useCaseFriends;
      Button useCaseFriends = ViewBindings.findChildViewById(rootView, id);
      if (useCaseFriends == null) {
        break missingId;
      }

      id = R.id.useCaseTeams;
      Button useCaseTeams = ViewBindings.findChildViewById(rootView, id);
      if (useCaseTeams == null) {
        break missingId;
      }

      id = R.id.useCaseCommunities;
      Button useCaseCommunities = ViewBindings.findChildViewById(rootView, id);
      if (useCaseCommunities == null) {
        break missingId;
      }

      id = R.id.useCaseSkip;
      Button useCaseSkip = ViewBindings.findChildViewById(rootView, id);
      if (useCaseSkip == null) {
        break missingId;
      }

      // All four buttons were found; a root that is not a LinearLayout makes this cast fail.
      return new FragmentFtueAuthUseCaseBinding((LinearLayout) rootView, useCaseFriends, useCaseTeams, useCaseCommunities, useCaseSkip);
    }
    // Converts the id left by the last lookup into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
