/*
 * Exposes the text field and save button of the rename session layout through typed fields, with
 * the root field kept private and reached only through getRoot. Both inflate overloads hand the
 * inflated view to bind, which finds the text field first, then the button, and either builds the
 * binding or throws naming the first view it could not find.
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
 * View binding of R.layout.fragment_rename_session. All fields are non-null: bind fails
 * when a view is missing.
 */
public final class FragmentRenameSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameSessionEditText;

  @NonNull
  public final Button renameSessionSave;

  /**
   * Private, so instances only come from bind after both lookups have succeeded.
   */
  private FragmentRenameSessionBinding(@NonNull LinearLayout rootView, @NonNull EditText renameSessionEditText, @NonNull Button renameSessionSave) {
    this.rootView = rootView;
    this.renameSessionEditText = renameSessionEditText;
    this.renameSessionSave = renameSessionSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rename_session, parent, false);
    // Attaching is done here rather than by the inflater because an inflater told to attach
    // returns parent instead of the layout's root, and bind needs the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameSessionBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the missing view, so a layout without
    // renameSessionSave yields that id's resource name in the message.
    int id;
    missingId: {
      id = R.id.renameSessionEditText;
      EditText renameSessionEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameSessionEditText == null) {
        break missingId;
      }

      id = R.id.renameSessionSave;
      Button renameSessionSave = ViewBindings.findChildViewById(rootView, id);
      if (renameSessionSave == null) {
        break missingId;
      }

      return new FragmentRenameSessionBinding((LinearLayout) rootView, renameSessionEditText, renameSessionSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
