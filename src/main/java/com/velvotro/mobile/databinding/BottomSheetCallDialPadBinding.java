/*
 * Wraps the inflated dial-pad sheet layout with typed references to its root, number text, key
 * grid and delete and call buttons. Both inflate overloads end in bind, which looks up the four
 * child ids in layout order and returns a binding only when all are found; a missing view raises
 * an exception naming it.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_call_dial_pad. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetCallDialPadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialPadNumber;

  @NonNull
  public final GridLayout dialPadKeys;

  @NonNull
  public final Button dialPadDelete;

  @NonNull
  public final Button dialPadCall;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private BottomSheetCallDialPadBinding(@NonNull LinearLayout rootView, @NonNull TextView dialPadNumber, @NonNull GridLayout dialPadKeys, @NonNull Button dialPadDelete, @NonNull Button dialPadCall) {
    this.rootView = rootView;
    this.dialPadNumber = dialPadNumber;
    this.dialPadKeys = dialPadKeys;
    this.dialPadDelete = dialPadDelete;
    this.dialPadCall = dialPadCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_call_dial_pad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallDialPadBinding bind(@NonNull View rootView) {
    int id;
    // Example: if dialPadKeys is absent, the break runs while id still holds R.id.dialPadKeys, so
    // the message names that view and dialPadDelete and dialPadCall are never searched.
    missingId: {
      id = R.id.dialPadNumber;
      TextView dialPadNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialPadNumber == null) {
        break missingId;
      }

      id = R.id.dialPadKeys;
      GridLayout dialPadKeys = ViewBindings.findChildViewById(rootView, id);
      if (dialPadKeys == null) {
        break missingId;
      }

      id = R.id.dialPadDelete;
      Button dialPadDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialPadDelete == null) {
        break missingId;
      }

      id = R.id.dialPadCall;
      Button dialPadCall = ViewBindings.findChildViewById(rootView, id);
      if (dialPadCall == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new BottomSheetCallDialPadBinding((LinearLayout) rootView, dialPadNumber, dialPadKeys, dialPadDelete, dialPadCall);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
