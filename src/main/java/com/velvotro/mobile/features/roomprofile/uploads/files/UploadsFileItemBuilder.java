/*
 * Declares the chained setters available when adding an upload file row in a build scope. They
 * cover identity, layout, the row's title, subtitle and listener, lifecycle callbacks and the grid
 * span. Every method returns the builder so calls can be chained, and UploadsFileItem_ implements
 * it with narrower return types.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link UploadsFileItem}.
 */
@EpoxyBuildScope
public interface UploadsFileItemBuilder {

  /**
   * Each id overload sets the model's identity from longs, char-sequence keys or a mix of both;
   * rows added to one controller need distinct ids.
   */
  UploadsFileItemBuilder id(long id);

  UploadsFileItemBuilder id(long id1, long id2);

  UploadsFileItemBuilder id(@Nullable CharSequence key);

  UploadsFileItemBuilder id(@Nullable CharSequence key, long id);

  UploadsFileItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  UploadsFileItemBuilder id(@Nullable Number... ids);

  UploadsFileItemBuilder layout(@LayoutRes int layoutRes);

  UploadsFileItemBuilder title(@Nullable String title);

  UploadsFileItemBuilder subtitle(@Nullable String subtitle);

  UploadsFileItemBuilder listener(@Nullable UploadsFileItem.Listener listener);

  /**
   * The four callbacks are typed to UploadsFileItem_ and its Holder, so when they fire they
   * receive the concrete model and holder.
   */
  UploadsFileItemBuilder onBind(OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelBoundListener);

  UploadsFileItemBuilder onUnbind(OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelUnboundListener);

  UploadsFileItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityChangedListener);

  UploadsFileItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityStateChangedListener);

  UploadsFileItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
