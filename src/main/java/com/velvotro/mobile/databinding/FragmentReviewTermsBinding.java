/*
 * Wraps the terms list and accept button of the review terms layout in typed fields. inflate
 * creates the view tree and passes it to bind; bind checks the RecyclerView and then the button,
 * returning a binding only if both are present and otherwise throwing with the missing view's
 * resource name.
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
 * View binding of R.layout.fragment_review_terms. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentReviewTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reviewTermsRecyclerView;

  @NonNull
  public final Button reviewTermsAccept;

  /**
   * Private: bind is the only caller, so a binding never holds a null view.
   */
  private FragmentReviewTermsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reviewTermsRecyclerView, @NonNull Button reviewTermsAccept) {
    this.rootView = rootView;
    this.reviewTermsRecyclerView = reviewTermsRecyclerView;
    this.reviewTermsAccept = reviewTermsAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToParent true also requires it to
    // be non-null, as addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_review_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so when both it and the accept button are missing, only the
      // list's name reaches the message.
      id = R.id.reviewTermsRecyclerView;
      RecyclerView reviewTermsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTermsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewTermsAccept;
      Button reviewTermsAccept = ViewBindings.findChildViewById(rootView, id);
      if (reviewTermsAccept == null) {
        break missingId;
      }

      return new FragmentReviewTermsBinding((LinearLayout) rootView, reviewTermsRecyclerView, reviewTermsAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
