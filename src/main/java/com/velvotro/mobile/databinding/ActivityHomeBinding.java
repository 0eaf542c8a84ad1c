/*
 * Gives typed access to the activity_home layout, whose root is a DrawerLayout holding two
 * FrameLayouts and a TextView. inflate builds the tree and passes its root to bind. bind takes the
 * drawer from the root itself and finds the other three by ID, throwing if any is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_home. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the one root view, so there is no separate
   * lookup for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout homeDetailFragmentContainer;

  @NonNull
  public final TextView homeInitSyncText;

  @NonNull
  public final FrameLayout homeDrawerFragmentContainer;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout homeDetailFragmentContainer, @NonNull TextView homeInitSyncText, @NonNull FrameLayout homeDrawerFragmentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeDetailFragmentContainer = homeDetailFragmentContainer;
    this.homeInitSyncText = homeInitSyncText;
    this.homeDrawerFragmentContainer = homeDrawerFragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the DrawerLayout; attaching to a parent
    // happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the drawer, so this cast needs no ID and can never be the reported missing
      // view; a root of another type throws ClassCastException here, before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      // id tracks each lookup so that after a break it names the missing view, e.g.
      // R.id.homeInitSyncText if the detail container was found but the text was not.
      id = R.id.homeDetailFragmentContainer;
      FrameLayout homeDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailFragmentContainer == null) {
        break missingId;
      }
      id = R.id.homeInitSyncText;
      TextView homeInitSyncText = ViewBindings.findChildViewById(rootView, id);
      if (homeInitSyncText == null) {
        break missingId;
      }
      id = R.id.homeDrawerFragmentContainer;
      FrameLayout homeDrawerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerFragmentContainer == null) {
        break missingId;
      }
      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, homeDetailFragmentContainer, homeInitSyncText, homeDrawerFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
