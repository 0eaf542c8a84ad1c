/*
 * Holds the root LinearLayout of activity_bug_report with its text field, three check boxes, send
 * button and result text. inflate() creates the layout and passes it to bind(), which looks up the
 * six children by id in order and throws a NullPointerException naming the first id it cannot
 * find. Unlike the image viewer binding, the root field and the constructor are public here.
 */
package com.velvotro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotro.mobile.R;

/**
 * View binding of R.layout.activity_bug_report. All fields are non-null: bind fails when a view is missing.
 */
public final class ActivityBugReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bugReportEditText;

  @NonNull
  public final CheckBox bugReportSendLogs;

  @NonNull
  public final CheckBox bugReportSendCrashLogs;

  @NonNull
  public final CheckBox bugReportSendScreenshot;

  @NonNull
  public final Button bugReportSend;

  @NonNull
  public final TextView bugReportResult;

  /**
   * A public constructor lets a binding be built from views that are already at hand, without the
   * lookups that bind() performs.
   */
  public ActivityBugReportBinding(@NonNull LinearLayout rootView, @NonNull EditText bugReportEditText, @NonNull CheckBox bugReportSendLogs, @NonNull CheckBox bugReportSendCrashLogs, @NonNull CheckBox bugReportSendScreenshot, @NonNull Button bugReportSend, @NonNull TextView bugReportResult) {
    this.rootView = rootView;
    this.bugReportEditText = bugReportEditText;
    this.bugReportSendLogs = bugReportSendLogs;
    this.bugReportSendCrashLogs = bugReportSendCrashLogs;
    this.bugReportSendScreenshot = bugReportSendScreenshot;
    this.bugReportSend = bugReportSend;
    this.bugReportResult = bugReportResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when attachToParent is true; a
    // null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.activity_bug_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBugReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it naming the view that was not found;
    // views later in the order are not searched.
    missingId: {
      id = R.id.bugReportEditText;
      EditText bugReportEditText = ViewBindings.findChildViewById(rootView, id);
      if (bugReportEditText == null) {
        break missingId;
      }

      id = R.id.bugReportSendLogs;
      CheckBox bugReportSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (bugReportSendLogs == null) {
        break missingId;
      }

      id = R.id.bugReportSendCrashLogs;
      CheckBox bugReportSendCrashLogs = ViewBindings.findChildViewById(rootView, id);
      if (bugReportSendCrashLogs == null) {
        break missingId;
      }

      id = R.id.bugReportSendScreenshot;
      CheckBox bugReportSendScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (bugReportSendScreenshot == null) {
        break missingId;
      }

      id = R.id.bugReportSend;
      Button bugReportSend = ViewBindings.findChildViewById(rootView, id);
      if (bugReportSend == null) {
        break missingId;
      }

      id = R.id.bugReportResult;
      TextView bugReportResult = ViewBindings.findChildViewById(rootView, id);
      if (bugReportResult == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityBugReportBinding((LinearLayout) rootView, bugReportEditText, bugReportSendLogs, bugReportSendCrashLogs, bugReportSendScreenshot, bugReportSend, bugReportResult);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
