package com.velvotro.mobile.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

/**
 * A builder for building objects for {@link OtherSessionItem}
 */
@EpoxyBuildScope
public interface OtherSessionItemBuilder {

  /**
   * Add an ID to this model
   *
   * @param id Model ID. This may be null but it will result in less efficient diffing if some of
   * your models use null ID's while others have non-null.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(@Nullable CharSequence id);

  /**
   * Add an ID to this model
   *
   * @param key first part of the ID to add, which will be hashed together with other key(s).
   * @param other Other ID(s) that are used to uniquely identify an object. These can only be Strings
   * or Numbers.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  /**
   * Add an ID to this model
   *
   * @param key first part of the ID to add, which will be hashed together with other key(s).
   * @param other Other ID(s) that are used to uniquely identify an object.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(@Nullable CharSequence key, long other);

  /**
   * Add an ID to this model
   *
   * @param other IDs that are used to uniquely identify an object.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(@Nullable Number... other);

  /**
   * Add an ID to this model
   *
   * @param id Model ID.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(long id);

  /**
   * Add an ID to this model
   *
   * @param id1 Model ID.
   * @param id2 Model ID.
   * @see #id(long)
   * @see #id(CharSequence)
   * @see #id(CharSequence, long)
   * @see #id(CharSequence, CharSequence)
   * @see #id(Number...)
   */
  OtherSessionItemBuilder id(long id1, long id2);

  /**
   * Specifies the layout resource used for the model's view.
   *
   * @param layoutRes A layout resource id
   */
  OtherSessionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callback for when the model is bound to a view.
   */
  OtherSessionItemBuilder onBind(OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> listener);

  /**
   * Callback for when the model is unbound from a view.
   */
  OtherSessionItemBuilder onUnbind(OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> listener);

  /**
   * Callback for when the model’s visibility state changes.
   */
  OtherSessionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener);

  /**
   * Callback for when the model view’s visibility changes.
   */
  OtherSessionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> listener);

  /**
   * In item size can depend on the span count of the item. If this item size changes depending on
   * the span size you can override this callback to change the model's span size depending on the
   * span count. This ensures that scroll positions are correctly restored if the user changes span
   * counts and then returns to the original span count while scrolled.
   * <p>
   * Executes {@link EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)}.
   * <p>
   */
  OtherSessionItemBuilder spanSizeOverride(
          @Nullable
              EpoxyModel.SpanSizeOverrideCallback p0);


  /**
   * Can be null
   * Attribute setter for property sessionName.
   */
  OtherSessionItemBuilder sessionName(
          @Nullable
          String p0);


  /**
   * Attribute setter for property deviceType.
   */
  OtherSessionItemBuilder deviceType(
          @NonNull
          DeviceType p0);


  /**
   * Can be null
   * Attribute setter for property sessionDescription.
   */
  OtherSessionItemBuilder sessionDescription(
          @Nullable
          String p0);


  /**
   * Can be null
   * Attribute setter for property  sessionDescriptionDrawable.
   */
  OtherSessionItemBuilder sessionDescriptionDrawable(
          @Nullable
          Drawable p0);


  /**
   * Can be null
   * Attribute setter for property sessionDescriptionColor.
   */
  OtherSessionItemBuilder sessionDescriptionColor(
          @Nullable
         @ColorInt Integer p0);


  /**
   * Can be null
   * Attribute setter for property ipAddress.
   */
  OtherSessionItemBuilder ipAddress(
          @Nullable
          String p0);


  /**
   * Attribute setter for property colorProvider.
   */
  OtherSessionItemBuilder colorProvider(
          @NonNull
          ColorProvider p0);


  /**
   * Attribute setter for property drawableProvider.
   */
  OtherSessionItemBuilder drawableProvider(
          @NonNull
          DrawableProvider p0);


  /**
   * Attribute setter for property stringProvider.
   */
  OtherSessionItemBuilder stringProvider(
          @NonNull
          StringProvider p0);


  /**
   * Can be null
   * Attribute setter for property roomEncryptionTrustLevel.
   */
  OtherSessionItemBuilder roomEncryptionTrustLevel(
          @Nullable
          RoomEncryptionTrustLevel p0);


  /**
   * Attribute setter for property clickListener.
   */
  OtherSessionItemBuilder clickListener(
          @Nullable
          Function1<? super View,Unit> p0);


  /**
   * Attribute setter for property onLongClickListener.
   */
  OtherSessionItemBuilder onLongClickListener(
          @Nullable
          OnModelLongClickListener<OtherSessionItem_, OtherSessionItem.Holder> p0);


  /**
   * Can be null
   * Attribute setter for property onLongClickListener.
   */
  OtherSessionItemBuilder onLongClickListener(
          @Nullable
          View.OnLongClickListener p0);


  /**
   * Attribute setter for property selected.
   */
  OtherSessionItemBuilder selected(
          boolean p0);
}
