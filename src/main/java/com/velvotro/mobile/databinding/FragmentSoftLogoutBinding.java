/*
 * Binds the soft logout layout: a RecyclerView, a password EditText and a submit Button under a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves the three views by id in
 * that order and throws, naming the first absent id.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_soft_logout. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSoftLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView softLogoutRecyclerView;

  @NonNull
  public final EditText softLogoutPassword;

  @NonNull
  public final Button softLogoutSubmit;

  private FragmentSoftLogoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView softLogoutRecyclerView, @NonNull EditText softLogoutPassword, @NonNull Button softLogoutSubmit) {
    this.rootView = rootView;
    this.softLogoutRecyclerView = softLogoutRecyclerView;
    this.softLogoutPassword = softLogoutPassword;
    this.softLogoutSubmit = softLogoutSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_soft_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.softLogoutRecyclerView;
      RecyclerView softLogoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (softLogoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.softLogoutPassword;
      EditText softLogoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (softLogoutPassword == null) {
        break missingId;
      }

      id = R.id.softLogoutSubmit;
      Button softLogoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (softLogoutSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSoftLogoutBinding((LinearLayout) rootView, softLogoutRecyclerView, softLogoutPassword, softLogoutSubmit);
    }
    // Example: if softLogoutPassword is absent, the block exits with id equal to
    // R.id.softLogoutPassword, and the message ends with its package:id/softLogoutPassword name.
    // softLogoutSubmit is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
