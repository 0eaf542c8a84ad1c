/*
 * Wraps the legacy wait-for-email layout, whose one required child is a subtitle text view.
 * inflate creates the tree, bind checks for that subtitle and builds the immutable binding, and
 * getRoot hands back the LinearLayout root to the caller.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_legacy_wait_for_email. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthLegacyWaitForEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legacyWaitForEmailSubtitle;

  /**
   * Private, so every instance comes out of bind and its subtitle reference has already been
   * checked non-null.
   */
  private FragmentFtueAuthLegacyWaitForEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView legacyWaitForEmailSubtitle) {
    this.rootView = rootView;
    this.legacyWaitForEmailSubtitle = legacyWaitForEmailSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthLegacyWaitForEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthLegacyWaitForEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new layout root; when attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_legacy_wait_for_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthLegacyWaitForEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legacyWaitForEmailSubtitle;
      TextView legacyWaitForEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (legacyWaitForEmailSubtitle == null) {
        break missingId;
      }

      return new FragmentFtueAuthLegacyWaitForEmailBinding((LinearLayout) rootView, legacyWaitForEmailSubtitle);
    }
    // With the subtitle missing, id still equals R.id.legacyWaitForEmailSubtitle, so the exception
    // names that resource, e.g. package:id/legacyWaitForEmailSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
