/*
 * Holds the server-selection layout's title TextView and choose-other Button together with its
 * LinearLayout root. inflate creates the tree, adds it to parent only on request, then hands the
 * root to bind. bind finds the two children by id, in order, and returns a ready binding or throws
 * a NullPointerException that names the absent id.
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
 * View binding of R.layout.fragment_login_server_selection. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentLoginServerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginServerTitle;

  @NonNull
  public final Button loginServerChooseOther;

  private FragmentLoginServerSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView loginServerTitle, @NonNull Button loginServerChooseOther) {
    this.rootView = rootView;
    this.loginServerTitle = loginServerTitle;
    this.loginServerChooseOther = loginServerChooseOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginServerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the result is always its own root. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_login_server_selection, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginServerSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginServerTitle;
      // The generic lookup casts to TextView on assignment, so a differently typed view with this
      // id fails with ClassCastException rather than with the missing-view message.
      TextView loginServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginServerTitle == null) {
        break missingId;
      }

      id = R.id.loginServerChooseOther;
      Button loginServerChooseOther = ViewBindings.findChildViewById(rootView, id);
      if (loginServerChooseOther == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new FragmentLoginServerSelectionBinding((LinearLayout) rootView, loginServerTitle, loginServerChooseOther);
    }
    // Example: a layout lacking loginServerChooseOther leaves id at R.id.loginServerChooseOther,
    // and the thrown message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
