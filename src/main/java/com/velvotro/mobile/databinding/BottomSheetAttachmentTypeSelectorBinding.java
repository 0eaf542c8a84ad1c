/*
 * Gives typed access to the bottom_sheet_attachment_type_selector layout: four Buttons under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks the buttons
 * up by ID in declaration order and constructs the binding only when all four are found; otherwise
 * it throws, naming the first absent one.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.bottom_sheet_attachment_type_selector. All fields are non-null: bind fails when a view is missing.
 */
public final class BottomSheetAttachmentTypeSelectorBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, while the four buttons are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachmentGalleryButton;

  @NonNull
  public final Button attachmentFileButton;

  @NonNull
  public final Button attachmentPollButton;

  @NonNull
  public final Button attachmentLocationButton;

  /**
   * Private, so every instance comes from bind after all four lookups returned views.
   */
  private BottomSheetAttachmentTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button attachmentGalleryButton, @NonNull Button attachmentFileButton, @NonNull Button attachmentPollButton, @NonNull Button attachmentLocationButton) {
    this.rootView = rootView;
    this.attachmentGalleryButton = attachmentGalleryButton;
    this.attachmentFileButton = attachmentFileButton;
    this.attachmentPollButton = attachmentPollButton;
    this.attachmentLocationButton = attachmentLocationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; with attachToParent true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_attachment_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup: if the gallery and file buttons exist but the poll button
    // does not, the break leaves id as R.id.attachmentPollButton and the location button is never
    // searched.
    int id;
    missingId: {
      id = R.id.attachmentGalleryButton;
      Button attachmentGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryButton == null) {
        break missingId;
      }

      id = R.id.attachmentFileButton;
      Button attachmentFileButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileButton == null) {
        break missingId;
      }

      id = R.id.attachmentPollButton;
      Button attachmentPollButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPollButton == null) {
        break missingId;
      }

      id = R.id.attachmentLocationButton;
      Button attachmentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLocationButton == null) {
        break missingId;
      }

      return new BottomSheetAttachmentTypeSelectorBinding((LinearLayout) rootView, attachmentGalleryButton, attachmentFileButton, attachmentPollButton, attachmentLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
