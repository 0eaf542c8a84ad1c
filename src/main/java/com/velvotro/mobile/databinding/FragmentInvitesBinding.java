/*
 * Wraps a layout whose only required child is a RecyclerView under a LinearLayout root. Inflating
 * goes through bind, which returns the object after finding the list or throws with the list's
 * resource name.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_invites. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentInvitesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView invitesRecycler;

  /**
   * Public and unchecked: it stores whatever it is given. bind is the path that verifies the list
   * exists.
   */
  public FragmentInvitesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView invitesRecycler) {
    this.rootView = rootView;
    this.invitesRecycler = invitesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. The parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invitesRecycler;
      // A single lookup: a null result here is the only way to reach the throw below.
      RecyclerView invitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invitesRecycler == null) {
        break missingId;
      }

      return new FragmentInvitesBinding((LinearLayout) rootView, invitesRecycler);
    }
    // With one lookup, id here is always R.id.invitesRecycler, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
