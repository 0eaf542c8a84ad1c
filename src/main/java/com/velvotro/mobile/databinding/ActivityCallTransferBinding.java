/*
 * Gives typed access to the activity_call_transfer layout: a TextView, an EditText and a Button
 * under a LinearLayout root. inflate builds the tree and forwards its root to bind. bind resolves
 * the three children in that order and constructs the binding only if none is missing.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_call_transfer. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityCallTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callTransferTitle;

  @NonNull
  public final EditText callTransferUserId;

  @NonNull
  public final Button callTransferSubmit;

  private ActivityCallTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView callTransferTitle, @NonNull EditText callTransferUserId, @NonNull Button callTransferSubmit) {
    this.rootView = rootView;
    this.callTransferTitle = callTransferTitle;
    this.callTransferUserId = callTransferUserId;
    this.callTransferSubmit = callTransferSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout parameters are derived from a parent and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so adding to parent happens separately below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_call_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id then holds the missing
    // view's ID, e.g. R.id.callTransferUserId if only the title was found.
    missingId: {
      id = R.id.callTransferTitle;
      TextView callTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTransferTitle == null) {
        break missingId;
      }

      id = R.id.callTransferUserId;
      EditText callTransferUserId = ViewBindings.findChildViewById(rootView, id);
      if (callTransferUserId == null) {
        break missingId;
      }

      id = R.id.callTransferSubmit;
      Button callTransferSubmit = ViewBindings.findChildViewById(rootView, id);
      if (callTransferSubmit == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout.
      return new ActivityCallTransferBinding((LinearLayout) rootView, callTransferTitle, callTransferUserId, callTransferSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
