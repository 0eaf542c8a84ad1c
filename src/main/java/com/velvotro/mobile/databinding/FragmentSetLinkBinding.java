/*
 * Binds the link editing layout: an EditText holding the link and a TextView used as the save
 * control, both under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * two views by id, or throws with the first missing id.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_set_link. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSetLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText link;

  @NonNull
  public final TextView linkSave;

  public FragmentSetLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText link, @NonNull TextView linkSave) {
    this.rootView = rootView;
    this.link = link;
    this.linkSave = linkSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root. The explicit addView below attaches it,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link;
      EditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkSave;
      TextView linkSave = ViewBindings.findChildViewById(rootView, id);
      if (linkSave == null) {
        break missingId;
      }

      // Reached only when both link and linkSave were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentSetLinkBinding((LinearLayout) rootView, link, linkSave);
    }
    // Example: if link is present but linkSave is not, id holds R.id.linkSave and the message ends
    // with its package:id/linkSave name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
