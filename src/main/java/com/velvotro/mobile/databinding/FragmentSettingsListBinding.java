/*
 * Binds the settings list layout: a RecyclerView for entries and a TextView for a message, under a
 * FrameLayout root. inflate creates the layout and passes its root to bind. bind looks up both
 * views by id and throws, naming the first one it cannot find.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_settings_list. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSettingsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView settingsListRecyclerView;

  @NonNull
  public final TextView settingsListMessage;

  public FragmentSettingsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView settingsListRecyclerView, @NonNull TextView settingsListMessage) {
    this.rootView = rootView;
    this.settingsListRecyclerView = settingsListRecyclerView;
    this.settingsListMessage = settingsListMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. The root is attached by addView
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsListRecyclerView;
      // The RecyclerView is checked first, so if both views are missing the error names
      // settingsListRecyclerView.
      RecyclerView settingsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsListMessage;
      TextView settingsListMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsListMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSettingsListBinding((FrameLayout) rootView, settingsListRecyclerView, settingsListMessage);
    }
    // Example: if settingsListMessage is missing, id holds R.id.settingsListMessage when the block
    // exits, so the message names that TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
