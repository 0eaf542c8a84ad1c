/*
 * Binds the threePids settings layout, under a LinearLayout root: a RecyclerView plus an email
 * input and a phone input, each paired with its own add button. inflate creates the views and
 * hands the root to bind. bind checks five ids in order and builds the binding only when all of
 * them are present.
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
 * View binding of R.layout.fragment_settings_three_pids. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSettingsThreePidsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView threePidsRecyclerView;

  @NonNull
  public final EditText threePidsEmailInput;

  @NonNull
  public final Button threePidsAddEmail;

  @NonNull
  public final EditText threePidsPhoneInput;

  @NonNull
  public final Button threePidsAddPhone;

  public FragmentSettingsThreePidsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView threePidsRecyclerView, @NonNull EditText threePidsEmailInput, @NonNull Button threePidsAddEmail, @NonNull EditText threePidsPhoneInput, @NonNull Button threePidsAddPhone) {
    this.rootView = rootView;
    this.threePidsRecyclerView = threePidsRecyclerView;
    this.threePidsEmailInput = threePidsEmailInput;
    this.threePidsAddEmail = threePidsAddEmail;
    this.threePidsPhoneInput = threePidsPhoneInput;
    this.threePidsAddPhone = threePidsAddPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsThreePidsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container; the
    // three-argument form avoids that when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsThreePidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. The root is added below, and that requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_three_pids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsThreePidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.threePidsRecyclerView;
      RecyclerView threePidsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (threePidsRecyclerView == null) {
        break missingId;
      }

      id = R.id.threePidsEmailInput;
      // Each lookup casts to its declared type. A view with this id that is not an EditText throws
      // ClassCastException instead of being reported as missing.
      EditText threePidsEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (threePidsEmailInput == null) {
        break missingId;
      }

      id = R.id.threePidsAddEmail;
      Button threePidsAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (threePidsAddEmail == null) {
        break missingId;
      }

      id = R.id.threePidsPhoneInput;
      EditText threePidsPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (threePidsPhoneInput == null) {
        break missingId;
      }

      id = R.id.threePidsAddPhone;
      Button threePidsAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (threePidsAddPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException.
      return new FragmentSettingsThreePidsBinding((LinearLayout) rootView, threePidsRecyclerView, threePidsEmailInput, threePidsAddEmail, threePidsPhoneInput, threePidsAddPhone);
    }
    // Example: if the list and both email views exist but threePidsPhoneInput does not, id holds
    // R.id.threePidsPhoneInput. The message names it, and threePidsAddPhone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
