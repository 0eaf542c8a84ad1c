/*
 * Gives typed access to the deactivate-account screen: a LinearLayout root holding a TextView, a
 * CheckBox, a Button and a ProgressBar. Both inflate methods end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the four children by id in a fixed order,
 * stops at the first one it cannot find and throws with that view's resource name. Only when every
 * lookup succeeds is the root cast to LinearLayout and the binding built.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_deactivate_account. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentDeactivateAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deactivateAccountContent;

  @NonNull
  public final CheckBox deactivateAccountEraseCheckbox;

  @NonNull
  public final Button deactivateAccountSubmit;

  @NonNull
  public final ProgressBar deactivateAccountProgress;

  /**
   * Public, so a binding can also be assembled directly from views without any of the id checks
   * bind performs.
   */
  public FragmentDeactivateAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView deactivateAccountContent, @NonNull CheckBox deactivateAccountEraseCheckbox, @NonNull Button deactivateAccountSubmit, @NonNull ProgressBar deactivateAccountProgress) {
    this.rootView = rootView;
    this.deactivateAccountContent = deactivateAccountContent;
    this.deactivateAccountEraseCheckbox = deactivateAccountEraseCheckbox;
    this.deactivateAccountSubmit = deactivateAccountSubmit;
    this.deactivateAccountProgress = deactivateAccountProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply, while the flag
    // below decides on attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deactivate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivateAccountBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.deactivateAccountContent;
      TextView deactivateAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountContent == null) {
        break missingId;
      }

      id = R.id.deactivateAccountEraseCheckbox;
      CheckBox deactivateAccountEraseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountEraseCheckbox == null) {
        break missingId;
      }

      id = R.id.deactivateAccountSubmit;
      Button deactivateAccountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountSubmit == null) {
        break missingId;
      }

      id = R.id.deactivateAccountProgress;
      ProgressBar deactivateAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountProgress == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentDeactivateAccountBinding((LinearLayout) rootView, deactivateAccountContent, deactivateAccountEraseCheckbox, deactivateAccountSubmit, deactivateAccountProgress);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
