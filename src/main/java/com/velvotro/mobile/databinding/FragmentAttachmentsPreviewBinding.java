/*
 * Wraps the attachments preview fragment layout: a LinearLayout holding a large list, a miniature
 * list and a send button. inflate creates the view tree and passes it to bind. bind looks up the
 * three views in that order and builds the binding only when all are found. The root stays private
 * behind getRoot.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.fragment_attachments_preview. All fields are non-null: bind fails when a view is missing.
 */
public final class FragmentAttachmentsPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentPreviewerBigList;

  @NonNull
  public final RecyclerView attachmentPreviewerMiniatureList;

  @NonNull
  public final Button attachmentPreviewerSendButton;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentAttachmentsPreviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachmentPreviewerBigList, @NonNull RecyclerView attachmentPreviewerMiniatureList, @NonNull Button attachmentPreviewerSendButton) {
    this.rootView = rootView;
    this.attachmentPreviewerBigList = attachmentPreviewerBigList;
    this.attachmentPreviewerMiniatureList = attachmentPreviewerMiniatureList;
    this.attachmentPreviewerSendButton = attachmentPreviewerSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches instead and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attachments_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code below, with id still naming
    // the view it was looking for.
    missingId: {
      id = R.id.attachmentPreviewerBigList;
      // The type is inferred from the assignment, so a view with this id that is not a
      // RecyclerView raises ClassCastException here.
      RecyclerView attachmentPreviewerBigList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerBigList == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerMiniatureList;
      RecyclerView attachmentPreviewerMiniatureList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerMiniatureList == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerSendButton;
      Button attachmentPreviewerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerSendButton == null) {
        break missingId;
      }

      return new FragmentAttachmentsPreviewBinding((LinearLayout) rootView, attachmentPreviewerBigList, attachmentPreviewerMiniatureList, attachmentPreviewerSendButton);
    }
    // E.g. a missing send button gives "Missing required view with ID:
    // com.velvotro.mobile:id/attachmentPreviewerSendButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
