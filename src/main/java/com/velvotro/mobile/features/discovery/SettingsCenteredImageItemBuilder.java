/*
 * Declares the chained setters for a centred image list item: its drawable, its id in several key
 * forms, its layout, its bind, unbind and visibility listeners, and a span size override. Each
 * setter returns the builder so calls can be strung together.
 */
package com.velvotro.mobile.features.discovery;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set the attributes of {@link SettingsCenteredImageItem}.
 */
@EpoxyBuildScope
public interface SettingsCenteredImageItemBuilder {
    /**
     * Takes a drawable resource id, as the annotation requires.
     */
    SettingsCenteredImageItemBuilder drawableRes(@DrawableRes int drawableRes);
    SettingsCenteredImageItemBuilder id(long id);

    SettingsCenteredImageItemBuilder id(long key1, long key2);

    SettingsCenteredImageItemBuilder id(@Nullable CharSequence key);

    /**
     * Accepts a first key followed by any number of further keys.
     */
    SettingsCenteredImageItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    SettingsCenteredImageItemBuilder id(@Nullable CharSequence key1, long key2);

    SettingsCenteredImageItemBuilder id(@Nullable Number... ids);

    SettingsCenteredImageItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name SettingsCenteredImageItem_ and its Holder, so callbacks receive that
     * model and that holder.
     */
    SettingsCenteredImageItemBuilder onBind(OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

    SettingsCenteredImageItemBuilder onUnbind(OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

    SettingsCenteredImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

    SettingsCenteredImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

    /**
     * A null callback is accepted here.
     */
    SettingsCenteredImageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
