/*
 * Gives typed access to the activity_emoji_reaction_picker layout: an EditText and a FrameLayout
 * inside a LinearLayout root. inflate produces the view tree, and bind finds both children by ID,
 * the EditText first, throwing if either is absent.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_emoji_reaction_picker. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityEmojiReactionPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText emojiSearchInput;

  @NonNull
  public final FrameLayout emojiPickerContainer;

  public ActivityEmojiReactionPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText emojiSearchInput, @NonNull FrameLayout emojiPickerContainer) {
    this.rootView = rootView;
    this.emojiSearchInput = emojiSearchInput;
    this.emojiPickerContainer = emojiPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiReactionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiReactionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true, parent must be non-null since
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.activity_emoji_reaction_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiReactionPickerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception names the first missing view, e.g.
    // R.id.emojiPickerContainer when only the EditText exists.
    int id;
    missingId: {
      id = R.id.emojiSearchInput;
      EditText emojiSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchInput == null) {
        break missingId;
      }

      id = R.id.emojiPickerContainer;
      FrameLayout emojiPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerContainer == null) {
        break missingId;
      }

      return new ActivityEmojiReactionPickerBinding((LinearLayout) rootView, emojiSearchInput, emojiPickerContainer);
    }
    // Reached only by a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
