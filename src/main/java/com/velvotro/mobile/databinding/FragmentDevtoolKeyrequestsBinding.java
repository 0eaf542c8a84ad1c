/*
 * Gives typed access to the key-requests developer screen: a LinearLayout root holding three
 * Buttons and a FrameLayout container. Inflating goes through inflate, which hands the root to
 * bind. bind searches for each child in a fixed order, breaks out at the first missing id and
 * throws with that id's resource name. Only after all four are found does it cast the root and
 * build the binding.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_devtool_keyrequests. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentDevtoolKeyrequestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button keyRequestsIncoming;

  @NonNull
  public final Button keyRequestsOutgoing;

  @NonNull
  public final Button keyRequestsExport;

  @NonNull
  public final FrameLayout keyRequestsContainer;

  /**
   * Public, so callers may build a binding from views they already hold, skipping the id checks in
   * bind.
   */
  public FragmentDevtoolKeyrequestsBinding(@NonNull LinearLayout rootView, @NonNull Button keyRequestsIncoming, @NonNull Button keyRequestsOutgoing, @NonNull Button keyRequestsExport, @NonNull FrameLayout keyRequestsContainer) {
    this.rootView = rootView;
    this.keyRequestsIncoming = keyRequestsIncoming;
    this.keyRequestsOutgoing = keyRequestsOutgoing;
    this.keyRequestsExport = keyRequestsExport;
    this.keyRequestsContainer = keyRequestsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevtoolKeyrequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevtoolKeyrequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately gives the same result
    // as letting the inflater attach; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devtool_keyrequests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevtoolKeyrequestsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.keyRequestsIncoming;
      Button keyRequestsIncoming = ViewBindings.findChildViewById(rootView, id);
      if (keyRequestsIncoming == null) {
        break missingId;
      }

      id = R.id.keyRequestsOutgoing;
      Button keyRequestsOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (keyRequestsOutgoing == null) {
        break missingId;
      }

      id = R.id.keyRequestsExport;
      Button keyRequestsExport = ViewBindings.findChildViewById(rootView, id);
      if (keyRequestsExport == null) {
        break missingId;
      }

      id = R.id.keyRequestsContainer;
      FrameLayout keyRequestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyRequestsContainer == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new FragmentDevtoolKeyrequestsBinding((LinearLayout) rootView, keyRequestsIncoming, keyRequestsOutgoing, keyRequestsExport, keyRequestsContainer);
    }
    // Reached only through a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
