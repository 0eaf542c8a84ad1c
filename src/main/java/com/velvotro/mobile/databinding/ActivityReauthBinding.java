/*
 * Gives typed access to the activity_reauth layout: an EditText and a Button under a LinearLayout
 * root. inflate builds the tree and forwards its root to bind. bind finds the EditText, then the
 * Button, and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_reauth. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityReauthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText reAuthPasswordInput;

  @NonNull
  public final Button reAuthSubmit;

  public ActivityReauthBinding(@NonNull LinearLayout rootView, @NonNull EditText reAuthPasswordInput,
      @NonNull Button reAuthSubmit) {
    this.rootView = rootView;
    this.reAuthPasswordInput = reAuthPasswordInput;
    this.reAuthSubmit = reAuthSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a true attachToParent then calls addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_reauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReauthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup; if the EditText is found but the Button is not, the
      // break leaves id as R.id.reAuthSubmit.
      id = R.id.reAuthPasswordInput;
      EditText reAuthPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (reAuthPasswordInput == null) {
        break missingId;
      }
      id = R.id.reAuthSubmit;
      Button reAuthSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reAuthSubmit == null) {
        break missingId;
      }
      return new ActivityReauthBinding((LinearLayout) rootView, reAuthPasswordInput, reAuthSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
