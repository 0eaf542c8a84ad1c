package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} from {@link MessageFileItem}.
 */
@EpoxyBuildScope
public interface MessageFileItemBuilder {
  /**
   * Add an ID to this model
   * @param id Long ID
   */
  MessageFileItemBuilder id(long id);

  /**
   * Add an ID to this model
   * @param id CharSequence ID
   */
  MessageFileItemBuilder id(@Nullable CharSequence id);

  /**
   * Add an ID to this model
   * @param key1 First key used to generate ID
   * @param key2 Second key used to generate ID
   */
  MessageFileItemBuilder id(long key1, long key2);

  /**
   * Add an ID to this model
   * @param id CharSequence used to internally generated a long ID
   * @param secondaryKey A number used to uniquely identify this item
   */
  MessageFileItemBuilder id(@Nullable CharSequence id, long secondaryKey);

  /**
   * Add an ID to this model
   * @param key1 First key used to generate ID
   * @param otherKeys Other keys used to generate ID
   */
  MessageFileItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Add an ID to this model
   * @param ids Numbers used to generate the ID for this model
   */
  MessageFileItemBuilder id(@Nullable Number... ids);

  /**
   * The mxc URL of the file
   * @param mxcUrl The mxc URL of the file
   */
  MessageFileItemBuilder mxcUrl(@NonNull String mxcUrl);

  /**
   * The name of the file
   * @param filename The name of the file
   */
  MessageFileItemBuilder filename(@NonNull String filename);

  /**
   * Whether the file has been downloaded
   * @param izDownloaded Whether the file has been downloaded
   */
  MessageFileItemBuilder izDownloaded(boolean izDownloaded);

  /**
   * If file should be handled as local file
   * @param izLocalFile If file should be handled as local file
   */
  MessageFileItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * The res id of the icon to display for this content
   * @param iconRes The res id of the icon to display for this content
   */
  MessageFileItemBuilder iconRes(@DrawableRes int iconRes);

  /**
   * Tracks the upload state of the content
   * @param contentUploadStateTrackerBinder Tracks the upload state of the content
   */
  MessageFileItemBuilder contentUploadStateTrackerBinder(@NonNull ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  /**
   * Tracks the download state of the content
   * @param contentDownloadStateTrackerBinder Tracks the download state of the content
   */
  MessageFileItemBuilder contentDownloadStateTrackerBinder(@NonNull ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  /**
   * If item/view should be highlighted
   * @param highlighted If item/view should be highlighted
   */
  MessageFileItemBuilder highlighted(boolean highlighted);

  /**
   * The left guideline of the item
   * @param leftGuideline The left guideline of the item
   */
  MessageFileItemBuilder leftGuideline(int leftGuideline);

  /**
   * Other useful attributes - @see {@link AbsMessageItem.Attributes}
   * @param attributes Other useful attributes - @see {@link AbsMessageItem.Attributes}
   */
  MessageFileItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

  /**
   * Add a layout to this model
   * @param layoutRes Layout resource ID of a layout to build views with, or 0 to leave the view
   * constructed programmatically
   */
  MessageFileItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener which will be called when this model is bound to a view
   * @param listener The listener for the bind event
   */
  MessageFileItemBuilder onBind(OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Set a listener which will be called when this model is unbound from a view
   * @param listener The listener for the unbind event
   */
  MessageFileItemBuilder onUnbind(OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Set a listener which will be called when the visibility of this model changes (eg it is bound,
   * unbound, added, removed, etc)
   * @param listener A listener that will be called when the visibility of this model changes
   * (visibility means the view being attached/detached, not the actual view.visibility attribute)
   */
  MessageFileItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Set a listener which will be called when the visible part of this model's view changes
   * @param listener A listener that will be called with the visible height and width of the view
   */
  MessageFileItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Set an override for what `spanSize` this model should take on, so that you can have a model that
   * takes up multiple slots when SpanCount > 1.
   * @param spanSizeOverride A callback that will determine the span size for this model.
   */
  MessageFileItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
