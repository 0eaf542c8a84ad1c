/*
 * Builder contract for configuring an inactive live-location message model in a chained style. The
 * id overloads accept numeric or text keys, alone or combined, and a layout and span-size override
 * can be set. Message attributes, highlight and left guideline come from the shared message-item
 * properties, along with lifecycle and visibility listeners typed to
 * MessageLiveLocationInactiveItem_ and its Holder. Every method returns the builder, so a full
 * configuration reads as one expression.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Marks the builder's scope for Kotlin DSL use, so an outer builder's methods cannot be called by
 * mistake inside a nested builder block.
 */
@EpoxyBuildScope
public interface MessageLiveLocationInactiveItemBuilder {

    MessageLiveLocationInactiveItemBuilder id(long id);

    MessageLiveLocationInactiveItemBuilder id(long id1, long id2);

    MessageLiveLocationInactiveItemBuilder id(@Nullable CharSequence key);

    MessageLiveLocationInactiveItemBuilder id(@Nullable CharSequence key1, long id1);

    /**
     * Combines one required-position key with any number of extra keys into a single id.
     */
    MessageLiveLocationInactiveItemBuilder id(
            @Nullable CharSequence key1,
            @Nullable CharSequence... key2);

    MessageLiveLocationInactiveItemBuilder id(@Nullable Number... ids);

    MessageLiveLocationInactiveItemBuilder layout(@LayoutRes int layoutRes);

    MessageLiveLocationInactiveItemBuilder spanSizeOverride(@Nullable
                                                        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MessageLiveLocationInactiveItemBuilder attributes(@NonNull
                                                  AbsMessageItem.Attributes value);

    MessageLiveLocationInactiveItemBuilder highlighted(boolean highlighted);

    MessageLiveLocationInactiveItemBuilder leftGuideline(int leftGuideline);

    /**
     * Bound and unbound listeners receive the concrete model and holder types, not the base
     * EpoxyModel.
     */
    MessageLiveLocationInactiveItemBuilder onBind(
            OnModelBoundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener);

    MessageLiveLocationInactiveItemBuilder onUnbind(
            OnModelUnboundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener);

    MessageLiveLocationInactiveItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener);

    MessageLiveLocationInactiveItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> listener);

    /**
     * Sets the width used for the map area. The height is configured separately below, and both
     * must be supplied by the caller.
     */
    MessageLiveLocationInactiveItemBuilder mapWidth(int width);

    MessageLiveLocationInactiveItemBuilder mapHeight(int height);
}
