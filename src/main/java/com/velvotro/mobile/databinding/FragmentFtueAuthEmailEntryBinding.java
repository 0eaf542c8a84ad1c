/*
 * Gives typed access to the email-entry screen: a LinearLayout root holding an EditText and a
 * Button. Both inflate overloads end in bind. bind looks up the EditText and then the Button, and
 * throws with the first missing id's resource name. The private constructor leaves bind as the
 * only way to create an instance.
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
 * View binding of R.layout.fragment_ftue_auth_email_entry. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthEmailEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEntryInput;

  @NonNull
  public final Button emailEntrySubmit;

  /**
   * Private; bind is the only caller.
   */
  private FragmentFtueAuthEmailEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEntryInput, @NonNull Button emailEntrySubmit) {
    this.rootView = rootView;
    this.emailEntryInput = emailEntryInput;
    this.emailEntrySubmit = emailEntrySubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthEmailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthEmailEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_email_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthEmailEntryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.emailEntryInput;
      EditText emailEntryInput = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryInput == null) {
        break missingId;
      }

      id = R.id.emailEntrySubmit;
      Button emailEntrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (emailEntrySubmit == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new FragmentFtueAuthEmailEntryBinding((LinearLayout) rootView, emailEntryInput, emailEntrySubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
