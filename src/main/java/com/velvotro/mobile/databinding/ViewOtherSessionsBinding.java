/*
 * Binds view_other_sessions, a layout whose views are inflated straight into a caller's parent.
 * That parent then serves as the binding root, and bind finds the other-sessions recycler view
 * among its descendants. Because the root is that parent, getRoot can return a view that holds
 * more than this layout.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.view_other_sessions (a merge layout: its views go into the parent). All fields are non-null: bind fails
 * when a view is missing.
 */
public final class ViewOtherSessionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView otherSessionsRecyclerView;

  private ViewOtherSessionsBinding(@NonNull View rootView, @NonNull RecyclerView otherSessionsRecyclerView) {
    this.rootView = rootView;
    this.otherSessionsRecyclerView = otherSessionsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherSessionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null one fails here with an
    // exception that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_other_sessions, parent);
    // Binding starts from parent because the inflated views have no single root of their own.
    return bind(parent);
  }

  @NonNull
  public static ViewOtherSessionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otherSessionsRecyclerView;
      RecyclerView otherSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsRecyclerView == null) {
        break missingId;
      }

      return new ViewOtherSessionsBinding(rootView, otherSessionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
