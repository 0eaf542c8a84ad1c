/*
 * Wraps the inflated live-duration sheet layout: a radio group, three radio buttons and a confirm
 * button, plus the root. inflate passes the freshly inflated root to bind; bind checks the five
 * child ids one after another, and the first null result stops the search and turns into an
 * exception naming that id. The root itself is private here and reached only through getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_choose_live_duration. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetChooseLiveDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup liveLocShareTimeChooser;

  @NonNull
  public final RadioButton liveLocShareTime15Min;

  @NonNull
  public final RadioButton liveLocShareTime1Hour;

  @NonNull
  public final RadioButton liveLocShareTime8Hours;

  @NonNull
  public final Button liveLocShareTimeConfirm;

  /**
   * Private; bind is the only path that builds an instance, so no field is left null.
   */
  private BottomSheetChooseLiveDurationBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup liveLocShareTimeChooser, @NonNull RadioButton liveLocShareTime15Min, @NonNull RadioButton liveLocShareTime1Hour, @NonNull RadioButton liveLocShareTime8Hours, @NonNull Button liveLocShareTimeConfirm) {
    this.rootView = rootView;
    this.liveLocShareTimeChooser = liveLocShareTimeChooser;
    this.liveLocShareTime15Min = liveLocShareTime15Min;
    this.liveLocShareTime1Hour = liveLocShareTime1Hour;
    this.liveLocShareTime8Hours = liveLocShareTime8Hours;
    this.liveLocShareTimeConfirm = liveLocShareTimeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseLiveDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseLiveDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root and bind would
    // then look in the parent; passing false and adding by hand keeps root as the sheet's own
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_live_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseLiveDurationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the code
    // after a break can still read it.
    int id;
    missingId: {
      id = R.id.liveLocShareTimeChooser;
      RadioGroup liveLocShareTimeChooser = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareTimeChooser == null) {
        break missingId;
      }

      id = R.id.liveLocShareTime15Min;
      RadioButton liveLocShareTime15Min = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareTime15Min == null) {
        break missingId;
      }

      id = R.id.liveLocShareTime1Hour;
      RadioButton liveLocShareTime1Hour = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareTime1Hour == null) {
        break missingId;
      }

      id = R.id.liveLocShareTime8Hours;
      RadioButton liveLocShareTime8Hours = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareTime8Hours == null) {
        break missingId;
      }

      id = R.id.liveLocShareTimeConfirm;
      Button liveLocShareTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareTimeConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast needs the layout root to be
      // a LinearLayout.
      return new BottomSheetChooseLiveDurationBinding((LinearLayout) rootView, liveLocShareTimeChooser, liveLocShareTime15Min, liveLocShareTime1Hour, liveLocShareTime8Hours, liveLocShareTimeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
