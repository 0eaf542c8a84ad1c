/*
 * Binds the space choice layout, a title TextView and two Buttons, under a LinearLayout root. Both
 * inflate overloads pass the inflated root to bind. bind looks up the title, the first button and
 * the second button in that order, and throws on the first one missing.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_space_choice. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentSpaceChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spaceChoiceTitle;

  @NonNull
  public final Button spaceChoiceFirst;

  @NonNull
  public final Button spaceChoiceSecond;

  public FragmentSpaceChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView spaceChoiceTitle,
      @NonNull Button spaceChoiceFirst, @NonNull Button spaceChoiceSecond) {
    this.rootView = rootView;
    this.spaceChoiceTitle = spaceChoiceTitle;
    this.spaceChoiceFirst = spaceChoiceFirst;
    this.spaceChoiceSecond = spaceChoiceSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens through addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_space_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaceChoiceTitle;
      TextView spaceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceChoiceTitle == null) {
        break missingId;
      }

      id = R.id.spaceChoiceFirst;
      Button spaceChoiceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceChoiceFirst == null) {
        break missingId;
      }

      id = R.id.spaceChoiceSecond;
      Button spaceChoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (spaceChoiceSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSpaceChoiceBinding((LinearLayout) rootView, spaceChoiceTitle, spaceChoiceFirst, spaceChoiceSecond);
    }
    // Example: title and first button are found but spaceChoiceSecond is not, so id holds
    // R.id.spaceChoiceSecond and the message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
