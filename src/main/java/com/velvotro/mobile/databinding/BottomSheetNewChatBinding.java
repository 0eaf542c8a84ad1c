/*
 * Wraps the inflated new-chat sheet layout with typed references to four text views and the
 * LinearLayout root. inflate builds the layout and hands its root to bind; bind looks up the four
 * children by id in order and returns the binding only when every one exists, otherwise it throws
 * naming the first missing id.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_new_chat. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetNewChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView newChatStartDirect;

  @NonNull
  public final TextView newChatCreateRoom;

  @NonNull
  public final TextView newChatExploreRooms;

  @NonNull
  public final TextView newChatCallPhoneNumber;

  /**
   * Public, so callers may build a binding from views they already have; only bind checks that the
   * views exist.
   */
  public BottomSheetNewChatBinding(@NonNull LinearLayout rootView, @NonNull TextView newChatStartDirect, @NonNull TextView newChatCreateRoom, @NonNull TextView newChatExploreRooms, @NonNull TextView newChatCallPhoneNumber) {
    this.rootView = rootView;
    this.newChatStartDirect = newChatStartDirect;
    this.newChatCreateRoom = newChatCreateRoom;
    this.newChatExploreRooms = newChatExploreRooms;
    this.newChatCallPhoneNumber = newChatCallPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent, not the new root
    // that bind searches.
    View root = inflater.inflate(R.layout.bottom_sheet_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewChatBinding bind(@NonNull View rootView) {
    int id;
    // Example: with newChatExploreRooms missing, the break leaves id at R.id.newChatExploreRooms,
    // so the message names it and newChatCallPhoneNumber is never searched.
    missingId: {
      id = R.id.newChatStartDirect;
      TextView newChatStartDirect = ViewBindings.findChildViewById(rootView, id);
      if (newChatStartDirect == null) {
        break missingId;
      }

      id = R.id.newChatCreateRoom;
      TextView newChatCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (newChatCreateRoom == null) {
        break missingId;
      }

      id = R.id.newChatExploreRooms;
      TextView newChatExploreRooms = ViewBindings.findChildViewById(rootView, id);
      if (newChatExploreRooms == null) {
        break missingId;
      }

      id = R.id.newChatCallPhoneNumber;
      TextView newChatCallPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (newChatCallPhoneNumber == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, else ClassCastException.
      return new BottomSheetNewChatBinding((LinearLayout) rootView, newChatStartDirect, newChatCreateRoom, newChatExploreRooms, newChatCallPhoneNumber);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
