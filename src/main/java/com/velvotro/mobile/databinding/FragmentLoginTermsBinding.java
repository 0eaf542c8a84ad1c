/*
 * Binds the terms layout, a RecyclerView of policies and a submit Button under a LinearLayout
 * root. inflate creates and optionally attaches the tree before delegating to bind. bind resolves
 * both children by id in a set order and builds the binding, or throws an exception naming the
 * first id it could not find.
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
 * View binding of R.layout.fragment_login_terms. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view under R.id.loginTermsPolicyList. bind only looks this view up and does not
   * configure it.
   */
  @NonNull
  public final RecyclerView loginTermsPolicyList;

  @NonNull
  public final Button loginTermsSubmit;

  private FragmentLoginTermsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView loginTermsPolicyList, @NonNull Button loginTermsSubmit) {
    this.rootView = rootView;
    this.loginTermsPolicyList = loginTermsPolicyList;
    this.loginTermsSubmit = loginTermsSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is left to the next step so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_login_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginTermsPolicyList;
      // Assigning the generic result to RecyclerView casts it implicitly, so a view of another
      // class under this id throws ClassCastException.
      RecyclerView loginTermsPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsPolicyList == null) {
        break missingId;
      }

      id = R.id.loginTermsSubmit;
      Button loginTermsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsSubmit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentLoginTermsBinding((LinearLayout) rootView, loginTermsPolicyList, loginTermsSubmit);
    }
    // Example: a layout without loginTermsSubmit leaves id at R.id.loginTermsSubmit, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
