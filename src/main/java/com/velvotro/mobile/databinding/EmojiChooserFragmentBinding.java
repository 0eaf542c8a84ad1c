/*
 * Wraps the emoji chooser fragment layout, exposing its FrameLayout root and one RecyclerView.
 * inflate builds the view tree, and bind looks up the RecyclerView by id before constructing the
 * binding.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.emoji_chooser_fragment. All fields are non-null: bind fails when a view is missing.
 */
public final class EmojiChooserFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  /**
   * Public, so a direct caller must itself ensure both views are non-null.
   */
  public EmojiChooserFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.emoji_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one view to find, the labeled block either returns or breaks with id set to
    // R.id.emojiRecyclerView for the error message.
    missingId: {
      id = R.id.emojiRecyclerView;
      // The result type is taken from the assignment, so a view with this id that is not a
      // RecyclerView causes ClassCastException here.
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      return new EmojiChooserFragmentBinding((FrameLayout) rootView, emojiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
