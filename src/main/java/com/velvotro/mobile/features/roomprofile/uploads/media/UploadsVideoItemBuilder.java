package com.velvotro.mobile.features.roomprofile.uploads.media;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.features.media.ImageContentRenderer;
import com.velvotro.mobile.features.media.VideoContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to create {@link UploadsVideoItem}.
 */
@EpoxyBuildScope
public interface UploadsVideoItemBuilder {
  /**
   * @param id Hashcode format
   */
  UploadsVideoItemBuilder id(long id);

  /**
   * @param id String representation of hashcode format
   */
  UploadsVideoItemBuilder id(@Nullable CharSequence id);

  /**
   * Combines two numbers into one model id; ids must be unique within a controller so diffing can
   * match items across builds.
   */
  UploadsVideoItemBuilder id(long id1, long id2);

  UploadsVideoItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an ID to this model, built from several keys.
   */
  UploadsVideoItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Add an ID to this model, built from several numbers.
   */
  UploadsVideoItemBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to UploadsVideoItem_ and its Holder. Setting any of them counts as a model
   * change.
   */
  UploadsVideoItemBuilder onBind(
      OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onUnbind(
      OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  /**
   * Set override for span size lookup.
   */
  UploadsVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A video item also takes an ImageContentRenderer. This builder differs from the image builder
   * only in its data type.
   */
  UploadsVideoItemBuilder imageContentRenderer(
      @NonNull ImageContentRenderer imageContentRenderer);

  /**
   * Non-null video data; together with the renderer it decides whether a rebuilt model counts as
   * changed.
   */
  UploadsVideoItemBuilder data(@NonNull VideoContentRenderer.Data data);

  UploadsVideoItemBuilder listener(@Nullable Function1<? super View, Unit> listener);

  /**
   * Layout resource to use for the item.
   */
  UploadsVideoItemBuilder layout(@LayoutRes int layoutRes);
}
