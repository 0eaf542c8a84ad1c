/*
 * Binds the home detail screen layout: a toolbar avatar and title, a badge, two buttons, a
 * TabLayout, a sync state view, a FrameLayout container and a new-chat button, all under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the nine
 * children one at a time in declaration order. It stops at the first absent one, throwing with
 * that child's resource name. Otherwise it casts the root and stores every child in a final field,
 * giving callers direct typed access without further lookups.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.velvotro.mobile.R;
import com.velvotro.mobile.features.sync.widget.SyncStateView;

/**
 * View binding of R.layout.fragment_home_detail. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentHomeDetailBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeToolbarAvatar;

  @NonNull
  public final TextView homeToolbarTitle;

  @NonNull
  public final TextView homeSpacesBadge;

  @NonNull
  public final Button homeSearchButton;

  @NonNull
  public final Button homeLayoutSettingsButton;

  @NonNull
  public final TabLayout homeTabs;

  /**
   * Its class comes from the sync feature package; bind only requires that the view with this id
   * can be assigned to that class.
   */
  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final FrameLayout roomListContainer;

  @NonNull
  public final Button homeNewChatButton;

  private FragmentHomeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeToolbarAvatar, @NonNull TextView homeToolbarTitle, @NonNull TextView homeSpacesBadge, @NonNull Button homeSearchButton, @NonNull Button homeLayoutSettingsButton, @NonNull TabLayout homeTabs, @NonNull SyncStateView syncStateView, @NonNull FrameLayout roomListContainer, @NonNull Button homeNewChatButton) {
    this.rootView = rootView;
    this.homeToolbarAvatar = homeToolbarAvatar;
    this.homeToolbarTitle = homeToolbarTitle;
    this.homeSpacesBadge = homeSpacesBadge;
    this.homeSearchButton = homeSearchButton;
    this.homeLayoutSettingsButton = homeLayoutSettingsButton;
    this.homeTabs = homeTabs;
    this.syncStateView = syncStateView;
    this.roomListContainer = roomListContainer;
    this.homeNewChatButton = homeNewChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, while a non-null parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_detail, parent, false);
    // Attaching by hand calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatar, title, spaces badge, search button, layout settings
    // button, tabs, sync state view, room list container, new-chat button. For example, if the
    // first five are found but homeTabs is absent, the break leaves id at R.id.homeTabs, and the
    // later lookups never run.
    missingId: {
      id = R.id.homeToolbarAvatar;
      ImageView homeToolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarAvatar == null) {
        break missingId;
      }
      id = R.id.homeToolbarTitle;
      TextView homeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarTitle == null) {
        break missingId;
      }
      id = R.id.homeSpacesBadge;
      TextView homeSpacesBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeSpacesBadge == null) {
        break missingId;
      }
      id = R.id.homeSearchButton;
      Button homeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchButton == null) {
        break missingId;
      }
      id = R.id.homeLayoutSettingsButton;
      Button homeLayoutSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutSettingsButton == null) {
        break missingId;
      }
      id = R.id.homeTabs;
      // The lookup's result is generic. A view with this id but of another class fails with
      // ClassCastException on this assignment, before the null check.
      TabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeTabs == null) {
        break missingId;
      }
      id = R.id.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }
      id = R.id.roomListContainer;
      FrameLayout roomListContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomListContainer == null) {
        break missingId;
      }
      id = R.id.homeNewChatButton;
      Button homeNewChatButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNewChatButton == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new FragmentHomeDetailBinding((LinearLayout) rootView, homeToolbarAvatar, homeToolbarTitle, homeSpacesBadge, homeSearchButton, homeLayoutSettingsButton, homeTabs, syncStateView, roomListContainer, homeNewChatButton);
    }
    // id holds the first missing child's id, turned here into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
