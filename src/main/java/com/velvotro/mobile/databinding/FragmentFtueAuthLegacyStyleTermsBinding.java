/*
 * Wraps the legacy terms layout: a title, a RecyclerView and an accept button, all reached through
 * public final fields. inflate builds the view tree and delegates to bind, which resolves the
 * three views in the order title, list, button and stops at the first absent one. The binding sets
 * no adapter or listener; it only holds references.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_legacy_style_terms. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthLegacyStyleTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legacyTermsTitle;

  @NonNull
  public final RecyclerView legacyTermsRecyclerView;

  @NonNull
  public final Button legacyTermsAccept;

  private FragmentFtueAuthLegacyStyleTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView legacyTermsTitle, @NonNull RecyclerView legacyTermsRecyclerView, @NonNull Button legacyTermsAccept) {
    this.rootView = rootView;
    this.legacyTermsTitle = legacyTermsTitle;
    this.legacyTermsRecyclerView = legacyTermsRecyclerView;
    this.legacyTermsAccept = legacyTermsAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the layout root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_legacy_style_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthLegacyStyleTermsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error code while id still
    // names the view that was being searched.
    missingId: {
      id = R.id.legacyTermsTitle;
      TextView legacyTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (legacyTermsTitle == null) {
        break missingId;
      }

      id = R.id.legacyTermsRecyclerView;
      RecyclerView legacyTermsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legacyTermsRecyclerView == null) {
        break missingId;
      }

      id = R.id.legacyTermsAccept;
      Button legacyTermsAccept = ViewBindings.findChildViewById(rootView, id);
      if (legacyTermsAccept == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFtueAuthLegacyStyleTermsBinding((LinearLayout) rootView, legacyTermsTitle, legacyTermsRecyclerView, legacyTermsAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
