/*
 * Gives typed access to the views of the activity_call layout: the root plus three TextViews and
 * five Buttons. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks each child up by ID in a fixed order and wraps them in a new instance only when all eight
 * are found. The instance holds nothing but these final references.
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
 * View binding of R.layout.activity_call. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; a layout whose root is another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callOtherUser;

  @NonNull
  public final TextView callKind;

  @NonNull
  public final Button callMute;

  @NonNull
  public final Button callHangUp;

  @NonNull
  public final Button callMore;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final Button callAnswer;

  @NonNull
  public final Button callHold;

  /**
   * Private, so every instance comes from bind after all eight lookups succeeded.
   */
  private ActivityCallBinding(@NonNull LinearLayout rootView, @NonNull TextView callOtherUser, @NonNull TextView callKind, @NonNull Button callMute, @NonNull Button callHangUp, @NonNull Button callMore, @NonNull TextView callStatus, @NonNull Button callAnswer, @NonNull Button callHold) {
    this.rootView = rootView;
    this.callOtherUser = callOtherUser;
    this.callKind = callKind;
    this.callMute = callMute;
    this.callHangUp = callHangUp;
    this.callMore = callMore;
    this.callStatus = callStatus;
    this.callAnswer = callAnswer;
    this.callHold = callHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout's own root and parent
    // only supplies layout parameters; parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view not found; for example,
    // with callOtherUser and callKind present but callMute absent, id equals R.id.callMute.
    int id;
    missingId: {
      id = R.id.callOtherUser;
      TextView callOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (callOtherUser == null) {
        break missingId;
      }

      id = R.id.callKind;
      TextView callKind = ViewBindings.findChildViewById(rootView, id);
      if (callKind == null) {
        break missingId;
      }

      id = R.id.callMute;
      Button callMute = ViewBindings.findChildViewById(rootView, id);
      if (callMute == null) {
        break missingId;
      }

      id = R.id.callHangUp;
      Button callHangUp = ViewBindings.findChildViewById(rootView, id);
      if (callHangUp == null) {
        break missingId;
      }

      id = R.id.callMore;
      Button callMore = ViewBindings.findChildViewById(rootView, id);
      if (callMore == null) {
        break missingId;
      }

      id = R.id.callStatus;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.callAnswer;
      Button callAnswer = ViewBindings.findChildViewById(rootView, id);
      if (callAnswer == null) {
        break missingId;
      }

      id = R.id.callHold;
      Button callHold = ViewBindings.findChildViewById(rootView, id);
      if (callHold == null) {
        break missingId;
      }

      return new ActivityCallBinding((LinearLayout) rootView, callOtherUser, callKind, callMute, callHangUp, callMore, callStatus, callAnswer, callHold);
    }
    // The variable may share the label's name because Java keeps labels apart from variables;
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
