/*
 * Wraps the composer fragment layout: a FrameLayout root holding a PlainTextComposerLayout, an
 * autocomplete RecyclerView, the EditText, the link, attachment, send and voice buttons, a link
 * container, and the related-message row with its title and close button. inflate builds the tree
 * and passes it to bind. bind looks up eleven children by id, one after another, and stops at the
 * first one it cannot find. Only when every lookup succeeds is the public constructor called.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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

  /**
   * Typed as PlainTextComposerLayout, so bind needs the view with this id to be of that class or a
   * subclass.
   */
  @NonNull
  public final PlainTextComposerLayout composerLayout;

  @NonNull
  public final RecyclerView composerAutocompleteList;

  @NonNull
  public final EditText composerEditText;

  /**
   * The link, attachment, send and microphone buttons are all typed TextView, so any TextView
   * subclass at these ids passes bind.
   */
  @NonNull
  public final TextView composerLinkButton;

  @NonNull
  public final TextView attachmentButton;

  @NonNull
  public final FrameLayout composerLinkContainer;

  @NonNull
  public final TextView composerRelatedMessageCloseButton;

  @NonNull
  public final LinearLayout composerRelatedMessageLayout;

  @NonNull
  public final TextView composerRelatedMessageTitle;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView voiceMessageMicButton;

  /**
   * Public and taking all twelve views in field order; a direct call skips bind's lookups, so each
   * argument must already be non-null.
   */
  public FragmentComposerBinding(@NonNull FrameLayout rootView, @NonNull PlainTextComposerLayout composerLayout, @NonNull RecyclerView composerAutocompleteList, @NonNull EditText composerEditText, @NonNull TextView composerLinkButton, @NonNull TextView attachmentButton, @NonNull FrameLayout composerLinkContainer, @NonNull TextView composerRelatedMessageCloseButton, @NonNull LinearLayout composerRelatedMessageLayout, @NonNull TextView composerRelatedMessageTitle, @NonNull TextView sendButton, @NonNull TextView voiceMessageMicButton) {
    this.rootView = rootView;
    this.composerLayout = composerLayout;
    this.composerAutocompleteList = composerAutocompleteList;
    this.composerEditText = composerEditText;
    this.composerLinkButton = composerLinkButton;
    this.attachmentButton = attachmentButton;
    this.composerLinkContainer = composerLinkContainer;
    this.composerRelatedMessageCloseButton = composerRelatedMessageCloseButton;
    this.composerRelatedMessageLayout = composerRelatedMessageLayout;
    this.composerRelatedMessageTitle = composerRelatedMessageTitle;
    this.sendButton = sendButton;
    this.voiceMessageMicButton = voiceMessageMicButton;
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
    // The inflater never attaches; when attachToParent is true the addView below does so, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so a break names the first
    // missing view; e.g. if both sendButton and voiceMessageMicButton are missing, only sendButton
    // is reported.
    missingId: {
      id = R.id.composerLayout;
      // The generic result is cast on assignment, so a view at R.id.composerLayout that is not a
      // PlainTextComposerLayout throws ClassCastException here rather than breaking out.
      PlainTextComposerLayout composerLayout = ViewBindings.findChildViewById(rootView, id);
      if (composerLayout == null) {
        break missingId;
      }

      id = R.id.composerAutocompleteList;
      RecyclerView composerAutocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (composerAutocompleteList == null) {
        break missingId;
      }

      id = R.id.composerEditText;
      EditText composerEditText = ViewBindings.findChildViewById(rootView, id);
      if (composerEditText == null) {
        break missingId;
      }

      id = R.id.composerLinkButton;
      TextView composerLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (composerLinkButton == null) {
        break missingId;
      }
      id = R.id.attachmentButton;
      TextView attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.composerLinkContainer;
      FrameLayout composerLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (composerLinkContainer == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageCloseButton;
      TextView composerRelatedMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageCloseButton == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageLayout;
      // The related-message row is looked up separately from its title and close button, so each
      // of the three must carry its own id in the layout.
      LinearLayout composerRelatedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageLayout == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageTitle;
      TextView composerRelatedMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageTitle == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.voiceMessageMicButton;
      TextView voiceMessageMicButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageMicButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentComposerBinding((FrameLayout) rootView, composerLayout, composerAutocompleteList, composerEditText, composerLinkButton, attachmentButton, composerLinkContainer, composerRelatedMessageCloseButton, composerRelatedMessageLayout, composerRelatedMessageTitle, sendButton, voiceMessageMicButton);
    }
    // Gives a resource name like com.velvotro.mobile:id/composerEditText; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
