/*
 * Wraps the inflated session details layout so callers reach its root FrameLayout and its single
 * RecyclerView through typed fields instead of repeated id lookups. Either inflate overload
 * creates the views and hands the root to bind, which looks up the list and builds the binding.
 * bind can also be called on its own with a view that was inflated elsewhere.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_session_details. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sessionDetails;

  private FragmentSessionDetailsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sessionDetails) {
    this.rootView = rootView;
    this.sessionDetails = sessionDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container,
    // while false leaves the adding to the next step. parent must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sessionDetails;
      RecyclerView sessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSessionDetailsBinding((FrameLayout) rootView, sessionDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
