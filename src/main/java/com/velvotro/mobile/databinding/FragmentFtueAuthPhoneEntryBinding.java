/*
 * Wraps the phone entry layout: an input field and a submit button under a LinearLayout root. bind
 * resolves both from a given tree and throws, naming the first one absent; inflate creates the
 * tree first, optionally adds it to a parent, then calls bind.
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
 * View binding of R.layout.fragment_ftue_auth_phone_entry. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthPhoneEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEntryInput;

  @NonNull
  public final Button phoneEntrySubmit;

  private FragmentFtueAuthPhoneEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneEntryInput, @NonNull Button phoneEntrySubmit) {
    this.rootView = rootView;
    this.phoneEntryInput = phoneEntryInput;
    this.phoneEntrySubmit = phoneEntrySubmit;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthPhoneEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthPhoneEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_phone_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthPhoneEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the view
    // that failed.
    int id;
    missingId: {
      id = R.id.phoneEntryInput;
      // Searches below rootView; a view with this id that is not an EditText throws
      // ClassCastException here.
      EditText phoneEntryInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntryInput == null) {
        break missingId;
      }

      id = R.id.phoneEntrySubmit;
      Button phoneEntrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntrySubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentFtueAuthPhoneEntryBinding((LinearLayout) rootView, phoneEntryInput, phoneEntrySubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
