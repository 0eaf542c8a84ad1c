/*
 * Wraps the server-selection layout: a title, a text input, a submit button and a second
 * LinearLayout nested under the root. Callers inflate through either overload, or pass an existing
 * view to bind. bind checks the four children one after another, then casts the root and stores
 * everything in final fields. If any child is absent, bind stops at that child and throws; it
 * never returns a half-filled holder.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_ftue_auth_server_selection. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentFtueAuthServerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverSelectionTitle;

  @NonNull
  public final EditText serverSelectionInput;

  @NonNull
  public final Button serverSelectionSubmit;

  /**
   * This LinearLayout is a separate child found by its own id. It is distinct from rootView,
   * although both share the same class.
   */
  @NonNull
  public final LinearLayout serverSelectionKnownServers;

  private FragmentFtueAuthServerSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView serverSelectionTitle, @NonNull EditText serverSelectionInput, @NonNull Button serverSelectionSubmit, @NonNull LinearLayout serverSelectionKnownServers) {
    this.rootView = rootView;
    this.serverSelectionTitle = serverSelectionTitle;
    this.serverSelectionInput = serverSelectionInput;
    this.serverSelectionSubmit = serverSelectionSubmit;
    this.serverSelectionKnownServers = serverSelectionKnownServers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthServerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater. Passing true to the inflater would
    // make it return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_server_selection, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtueAuthServerSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order title, input, submit, known servers. If only
    // serverSelectionKnownServers is absent, the first three succeed, and the break leaves id
    // holding R.id.serverSelectionKnownServers for the message below.
    missingId: {
      id = R.id.serverSelectionTitle;
      TextView serverSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionTitle == null) {
        break missingId;
      }

      id = R.id.serverSelectionInput;
      EditText serverSelectionInput = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionInput == null) {
        break missingId;
      }

      id = R.id.serverSelectionSubmit;
      Button serverSelectionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionSubmit == null) {
        break missingId;
      }
      id = R.id.serverSelectionKnownServers;
      LinearLayout serverSelectionKnownServers = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionKnownServers == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null. The root must be a
      // LinearLayout or the cast fails.
      return new FragmentFtueAuthServerSelectionBinding((LinearLayout) rootView, serverSelectionTitle, serverSelectionInput, serverSelectionSubmit, serverSelectionKnownServers);
    }
    // This runs only after a break, so id is the missing child's id, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
