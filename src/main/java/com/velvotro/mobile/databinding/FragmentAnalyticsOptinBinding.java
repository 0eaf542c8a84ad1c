/*
 * Wraps the analytics opt-in fragment layout, giving typed access to its explanation text and its
 * accept and decline buttons. inflate builds the LinearLayout tree, and bind looks up the text,
 * then accept, then decline. bind stops at the first view it cannot find and otherwise calls the
 * constructor.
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
 * View binding of R.layout.fragment_analytics_optin. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentAnalyticsOptinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView analyticsOptInText;

  @NonNull
  public final Button analyticsOptInAccept;

  @NonNull
  public final Button analyticsOptInDecline;

  /**
   * Public; callers that construct directly bypass bind and must pass non-null views themselves.
   */
  public FragmentAnalyticsOptinBinding(@NonNull LinearLayout rootView, @NonNull TextView analyticsOptInText, @NonNull Button analyticsOptInAccept, @NonNull Button analyticsOptInDecline) {
    this.rootView = rootView;
    this.analyticsOptInText = analyticsOptInText;
    this.analyticsOptInAccept = analyticsOptInAccept;
    this.analyticsOptInDecline = analyticsOptInDecline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does it when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analytics_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break reports the view that failed; e.g. if only
    // the decline button is missing, the first two lookups succeed and the message names
    // analyticsOptInDecline.
    missingId: {
      id = R.id.analyticsOptInText;
      TextView analyticsOptInText = ViewBindings.findChildViewById(rootView, id);
      if (analyticsOptInText == null) {
        break missingId;
      }

      id = R.id.analyticsOptInAccept;
      Button analyticsOptInAccept = ViewBindings.findChildViewById(rootView, id);
      if (analyticsOptInAccept == null) {
        break missingId;
      }

      id = R.id.analyticsOptInDecline;
      Button analyticsOptInDecline = ViewBindings.findChildViewById(rootView, id);
      if (analyticsOptInDecline == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new FragmentAnalyticsOptinBinding((LinearLayout) rootView, analyticsOptInText, analyticsOptInAccept, analyticsOptInDecline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
