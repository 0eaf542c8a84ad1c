/*
 * Gives typed access to the search input, the button (a TextView), the results list and the empty
 * view of the search layout, whose root is a FrameLayout. Both inflate overloads pass the inflated
 * root to bind, which checks the four children in that order and throws with the resource name of
 * the first one missing, so a returned binding has all four.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_search. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView searchEmptyView;

  /**
   * Public and without checks: views are stored as passed.
   */
  public FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText searchInput, @NonNull TextView searchButton, @NonNull RecyclerView searchResultRecycler, @NonNull TextView searchEmptyView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.searchResultRecycler = searchResultRecycler;
    this.searchEmptyView = searchEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from it; attaching is left to addView below
    // so that bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if searchInput, searchButton and searchResultRecycler are found but searchEmptyView
    // is not, id ends at R.id.searchEmptyView and that name is the one in the message.
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchResultRecycler;
      RecyclerView searchResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      return new FragmentSearchBinding((FrameLayout) rootView, searchInput, searchButton, searchResultRecycler, searchEmptyView);
    }
    // Only reached after a break; getResourceName turns the leftover id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
