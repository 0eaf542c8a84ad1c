/*
 * Gives typed access to the activity_signed_out layout: a TextView and a Button under a
 * LinearLayout root. inflate builds the tree, and bind resolves both children by ID, title first,
 * before it constructs the binding.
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
 * View binding of R.layout.activity_signed_out. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivitySignedOutBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, while the two children are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signedOutTitle;

  @NonNull
  public final Button signedOutSubmit;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ActivitySignedOutBinding(@NonNull LinearLayout rootView, @NonNull TextView signedOutTitle, @NonNull Button signedOutSubmit) {
    this.rootView = rootView;
    this.signedOutTitle = signedOutTitle;
    this.signedOutSubmit = signedOutSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own view; attaching to parent follows and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_signed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignedOutBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the exception names the first missing view, e.g.
    // R.id.signedOutSubmit when only the title exists.
    int id;
    missingId: {
      id = R.id.signedOutTitle;
      TextView signedOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (signedOutTitle == null) {
        break missingId;
      }

      id = R.id.signedOutSubmit;
      Button signedOutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signedOutSubmit == null) {
        break missingId;
      }

      return new ActivitySignedOutBinding((LinearLayout) rootView, signedOutTitle, signedOutSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
