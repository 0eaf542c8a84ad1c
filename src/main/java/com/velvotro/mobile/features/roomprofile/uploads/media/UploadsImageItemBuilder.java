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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to create {@link UploadsImageItem}.
 */
@EpoxyBuildScope
public interface UploadsImageItemBuilder {
  /**
   * @param id Hashcode format
   */
  UploadsImageItemBuilder id(long id);

  /**
   * @param id String representation of hashcode format
   */
  UploadsImageItemBuilder id(@Nullable CharSequence id);

  /**
   * Combines two numbers into one model id; models in the same controller need distinct ids so
   * Epoxy's diffing can tell them apart.
   */
  UploadsImageItemBuilder id(long id1, long id2);

  UploadsImageItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an ID to this model, built from several keys.
   */
  UploadsImageItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Add an ID to this model, built from several numbers.
   */
  UploadsImageItemBuilder id(@Nullable Number... ids);

  /**
   * Setting any listener counts as a model change, but equals only checks whether a listener is
   * set, not which one.
   */
  UploadsImageItemBuilder onBind(
      OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onUnbind(
      OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  /**
   * Set override for span size lookup.
   */
  UploadsImageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Renderer and data take part in equals and hashCode, so a changed value rebinds the item; the
   * click listener counts only by presence.
   */
  UploadsImageItemBuilder imageContentRenderer(@NonNull ImageContentRenderer imageContentRenderer);

  UploadsImageItemBuilder data(@NonNull ImageContentRenderer.Data data);

  UploadsImageItemBuilder listener(@Nullable Function1<? super View, Unit> listener);

  /**
   * Layout resource to use for the item.
   */
  UploadsImageItemBuilder layout(@LayoutRes int layoutRes);
}
