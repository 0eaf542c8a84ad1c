/*
 * Holds the title, tab strip and content container of the room tabs layout behind typed fields.
 * The inflate overloads produce the view tree and defer to bind, which resolves title, tabs and
 * container in that order and throws naming the first one missing, so a returned binding has all
 * three.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_room_tabs. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomTabsTitle;

  @NonNull
  public final TabLayout roomTabs;

  @NonNull
  public final FrameLayout roomTabsContainer;

  /**
   * Public and unchecked, unlike bind: the views are stored exactly as given.
   */
  public FragmentRoomTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView roomTabsTitle,
      @NonNull TabLayout roomTabs, @NonNull FrameLayout roomTabsContainer) {
    this.rootView = rootView;
    this.roomTabsTitle = roomTabsTitle;
    this.roomTabs = roomTabs;
    this.roomTabsContainer = roomTabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTabsBinding bind(@NonNull View rootView) {
    int id;
    // Example: with roomTabsTitle present and roomTabs absent, the break leaves id at
    // R.id.roomTabs, roomTabsContainer is never looked up, and the message names roomTabs.
    missingId: {
      id = R.id.roomTabsTitle;
      TextView roomTabsTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTabsTitle == null) {
        break missingId;
      }

      id = R.id.roomTabs;
      TabLayout roomTabs = ViewBindings.findChildViewById(rootView, id);
      if (roomTabs == null) {
        break missingId;
      }

      id = R.id.roomTabsContainer;
      FrameLayout roomTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTabsContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout's top view is another type.
      return new FragmentRoomTabsBinding((LinearLayout) rootView, roomTabsTitle, roomTabs, roomTabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
