package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;
import com.velvotro.mobile.features.home.room.detail.composer.PlainTextComposerLayout;

/**
 * View binding of R.layout.fragment_composer. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentComposerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlainTextComposerLayout composerLayout;

  public FragmentComposerBinding(@NonNull FrameLayout rootView, @NonNull PlainTextComposerLayout composerLayout) {
    this.rootView = rootView;
    this.composerLayout = composerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composerLayout;
      PlainTextComposerLayout composerLayout = ViewBindings.findChildViewById(rootView, id);
      if (composerLayout == null) {
        break missingId;
      }

      return new FragmentComposerBinding((FrameLayout) rootView, composerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
