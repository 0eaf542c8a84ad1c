/*
 * Wraps the terms layout, a RecyclerView and an accept button under a LinearLayout root. The
 * inflate overloads produce the tree, and bind verifies both children before building the holder.
 * If either child is missing, bind throws naming it.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_terms. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class does not fill the list; the binding only hands over the view found by id.
   */
  @NonNull
  public final RecyclerView termsRecyclerView;

  @NonNull
  public final Button termsAccept;

  private FragmentFtueAuthTermsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView termsRecyclerView, @NonNull Button termsAccept) {
    this.rootView = rootView;
    this.termsRecyclerView = termsRecyclerView;
    this.termsAccept = termsAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the call returns the new root and not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_terms, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthTermsBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the accept button. If both are absent, termsRecyclerView is the
    // name reported.
    missingId: {
      id = R.id.termsRecyclerView;
      RecyclerView termsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsRecyclerView == null) {
        break missingId;
      }

      id = R.id.termsAccept;
      Button termsAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsAccept == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentFtueAuthTermsBinding((LinearLayout) rootView, termsRecyclerView, termsAccept);
    }
    // Reached only by a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
