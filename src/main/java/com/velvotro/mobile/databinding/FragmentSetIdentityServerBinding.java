/*
 * Binds the identity server form, a text input and a submit button, under a LinearLayout root.
 * inflate creates the layout, adds it to the given parent only if asked, and passes the root to
 * bind. bind finds both views or throws with the id of the first one it cannot find.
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
 * View binding of R.layout.fragment_set_identity_server. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSetIdentityServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText identityServerSetDefaultAlternativeTextInput;

  @NonNull
  public final Button identityServerSetDefaultSubmit;

  public FragmentSetIdentityServerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText identityServerSetDefaultAlternativeTextInput,
      @NonNull Button identityServerSetDefaultSubmit) {
    this.rootView = rootView;
    this.identityServerSetDefaultAlternativeTextInput = identityServerSetDefaultAlternativeTextInput;
    this.identityServerSetDefaultSubmit = identityServerSetDefaultSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetIdentityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate takes a parent in every call. Pass null with attachToParent false when there is
    // no container, since addView is called on parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_set_identity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetIdentityServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.identityServerSetDefaultAlternativeTextInput;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.identityServerSetDefaultSubmit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }
      // The input is looked up before the submit button, so when both are absent the error names
      // the input's id. The root must be a LinearLayout for this cast to succeed.
      return new FragmentSetIdentityServerBinding((LinearLayout) rootView, input, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
