/*
 * Gives typed access to the toolbar title, avatar, search field and list of the generic room
 * settings layout. Both inflate overloads end in bind, which checks the four children in the order
 * title, avatar, search, list. Each check overwrites id first, so when one lookup comes back null
 * the block is left with id naming that view and the exception carries its resource name; only a
 * full pass reaches the constructor.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * View binding of R.layout.fragment_room_setting_generic. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentRoomSettingGenericBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomSettingsToolbarTitleView;

  @NonNull
  public final ImageView roomSettingsAvatarView;

  @NonNull
  public final EditText roomSettingsSearchView;

  @NonNull
  public final RecyclerView roomSettingsRecyclerView;

  /**
   * Assigns the views as passed; no lookup or null check happens here.
   */
  public FragmentRoomSettingGenericBinding(@NonNull LinearLayout rootView, @NonNull TextView roomSettingsToolbarTitleView, @NonNull ImageView roomSettingsAvatarView, @NonNull EditText roomSettingsSearchView, @NonNull RecyclerView roomSettingsRecyclerView) {
    this.rootView = rootView;
    this.roomSettingsToolbarTitleView = roomSettingsToolbarTitleView;
    this.roomSettingsAvatarView = roomSettingsAvatarView;
    this.roomSettingsSearchView = roomSettingsSearchView;
    this.roomSettingsRecyclerView = roomSettingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSettingGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSettingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout parameters only; with the false flag the inflater
    // returns the layout root itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_room_setting_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSettingGenericBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; a layout lacking
    // roomSettingsSearchView exits here after the title and avatar lookups succeed, and the list
    // is never searched.
    missingId: {
      id = R.id.roomSettingsToolbarTitleView;
      TextView roomSettingsToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsToolbarTitleView == null) {
        break missingId;
      }
      id = R.id.roomSettingsAvatarView;
      ImageView roomSettingsAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsAvatarView == null) {
        break missingId;
      }
      id = R.id.roomSettingsSearchView;
      EditText roomSettingsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsSearchView == null) {
        break missingId;
      }

      id = R.id.roomSettingsRecyclerView;
      RecyclerView roomSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsRecyclerView == null) {
        break missingId;
      }


      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FragmentRoomSettingGenericBinding((LinearLayout) rootView, roomSettingsToolbarTitleView, roomSettingsAvatarView, roomSettingsSearchView, roomSettingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
