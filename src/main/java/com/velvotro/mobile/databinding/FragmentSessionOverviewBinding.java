/*
 * Gives typed access to the session overview screen's texts, buttons, notification switch and
 * progress bar, all held under a LinearLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind resolves each view by id in a fixed order and constructs the binding
 * only once all ten are found, so a half-filled binding never reaches a caller.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_session_overview. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentSessionOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionOverviewName;

  @NonNull
  public final TextView sessionOverviewVerification;

  @NonNull
  public final Button sessionOverviewVerify;

  @NonNull
  public final TextView sessionOverviewLastSeen;

  @NonNull
  public final SwitchCompat sessionOverviewPushNotifications;

  @NonNull
  public final Button sessionOverviewRename;

  @NonNull
  public final Button sessionOverviewDetails;

  @NonNull
  public final Button sessionOverviewSignout;

  @NonNull
  public final ProgressBar waitingView;

  @NonNull
  public final TextView sessionOverviewLearnMore;

  private FragmentSessionOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView sessionOverviewName, @NonNull TextView sessionOverviewVerification, @NonNull Button sessionOverviewVerify, @NonNull TextView sessionOverviewLastSeen, @NonNull SwitchCompat sessionOverviewPushNotifications, @NonNull Button sessionOverviewRename, @NonNull Button sessionOverviewDetails, @NonNull Button sessionOverviewSignout, @NonNull ProgressBar waitingView, @NonNull TextView sessionOverviewLearnMore) {
    this.rootView = rootView;
    this.sessionOverviewName = sessionOverviewName;
    this.sessionOverviewVerification = sessionOverviewVerification;
    this.sessionOverviewVerify = sessionOverviewVerify;
    this.sessionOverviewLastSeen = sessionOverviewLastSeen;
    this.sessionOverviewPushNotifications = sessionOverviewPushNotifications;
    this.sessionOverviewRename = sessionOverviewRename;
    this.sessionOverviewDetails = sessionOverviewDetails;
    this.sessionOverviewSignout = sessionOverviewSignout;
    this.waitingView = waitingView;
    this.sessionOverviewLearnMore = sessionOverviewLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to resolve against,
    // so prefer the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create fitting layout parameters for the root. Adding it happens
    // below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_session_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionOverviewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.sessionOverviewName;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // is cast to the declared type, so a view of another class carrying this id throws
      // ClassCastException rather than reaching the null check.
      TextView sessionOverviewName = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewName == null) {
        break missingId;
      }

      id = R.id.sessionOverviewVerification;
      TextView sessionOverviewVerification = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewVerification == null) {
        break missingId;
      }

      id = R.id.sessionOverviewVerify;
      Button sessionOverviewVerify = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewVerify == null) {
        break missingId;
      }

      id = R.id.sessionOverviewLastSeen;
      TextView sessionOverviewLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewLastSeen == null) {
        break missingId;
      }

      id = R.id.sessionOverviewPushNotifications;
      SwitchCompat sessionOverviewPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewPushNotifications == null) {
        break missingId;
      }

      id = R.id.sessionOverviewRename;
      Button sessionOverviewRename = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewRename == null) {
        break missingId;
      }

      id = R.id.sessionOverviewDetails;
      Button sessionOverviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewDetails == null) {
        break missingId;
      }

      id = R.id.sessionOverviewSignout;
      Button sessionOverviewSignout = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewSignout == null) {
        break missingId;
      }

      id = R.id.waitingView;
      ProgressBar waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      id = R.id.sessionOverviewLearnMore;
      TextView sessionOverviewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (sessionOverviewLearnMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new FragmentSessionOverviewBinding((LinearLayout) rootView, sessionOverviewName, sessionOverviewVerification, sessionOverviewVerify, sessionOverviewLastSeen, sessionOverviewPushNotifications, sessionOverviewRename, sessionOverviewDetails, sessionOverviewSignout, waitingView, sessionOverviewLearnMore);
    }
    // Example: the first three lookups succeed and sessionOverviewLastSeen is absent. id still
    // holds R.id.sessionOverviewLastSeen, getResourceName gives its
    // package:id/sessionOverviewLastSeen form, and the message names that view. The six later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that bind a view of
    // uncertain origin have to catch that type to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
