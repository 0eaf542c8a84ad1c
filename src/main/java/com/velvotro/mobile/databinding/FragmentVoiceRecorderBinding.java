/*
 * Binds fragment_voice_recorder, whose frame root holds one VoiceMessageRecorderView. inflate
 * creates the tree and passes its root to bind, which finds the recorder by id below the root and
 * pairs the two in a binding. When the recorder is absent bind throws, so the one field is never
 * null.
 */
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
import com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceMessageRecorderView;

/**
 * View binding of R.layout.fragment_voice_recorder. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentVoiceRecorderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VoiceMessageRecorderView voiceMessageRecorderView;

  public FragmentVoiceRecorderBinding(@NonNull FrameLayout rootView, @NonNull VoiceMessageRecorderView voiceMessageRecorderView) {
    this.rootView = rootView;
    this.voiceMessageRecorderView = voiceMessageRecorderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root joins it through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voiceMessageRecorderView;
      VoiceMessageRecorderView voiceMessageRecorderView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageRecorderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVoiceRecorderBinding((FrameLayout) rootView, voiceMessageRecorderView);
    }
    // Reached only by the break: getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
