/*
 * Gives typed access to a layout made of a text input, a RecyclerView and a button under a
 * LinearLayout root. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds the three children by ID in that order and either builds the object or throws for the
 * first one it cannot find.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_incoming_share. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentIncomingShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText incomingShareSearchView;

  @NonNull
  public final RecyclerView incomingShareRoomList;

  @NonNull
  public final Button incomingShareSendButton;

  /**
   * Public, and unlike bind it does no lookup or null check, so a caller using it directly must
   * supply all the views itself.
   */
  public FragmentIncomingShareBinding(@NonNull LinearLayout rootView, @NonNull EditText incomingShareSearchView, @NonNull RecyclerView incomingShareRoomList, @NonNull Button incomingShareSendButton) {
    this.rootView = rootView;
    this.incomingShareSearchView = incomingShareSearchView;
    this.incomingShareRoomList = incomingShareRoomList;
    this.incomingShareSendButton = incomingShareSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent while still letting the
    // parent shape its layout params. Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.fragment_incoming_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming that view, which skips the
    // constructor call below.
    missingId: {
      id = R.id.incomingShareSearchView;
      EditText incomingShareSearchView = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSearchView == null) {
        break missingId;
      }

      id = R.id.incomingShareRoomList;
      RecyclerView incomingShareRoomList = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareRoomList == null) {
        break missingId;
      }

      id = R.id.incomingShareSendButton;
      Button incomingShareSendButton = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentIncomingShareBinding((LinearLayout) rootView, incomingShareSearchView, incomingShareRoomList, incomingShareSendButton);
    }
    // Turns the numeric ID into its resource name. For example, it gives
    // <package>:id/incomingShareRoomList when the search view is found but the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
