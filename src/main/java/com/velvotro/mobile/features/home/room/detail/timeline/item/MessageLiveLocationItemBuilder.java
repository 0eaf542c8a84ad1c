/*
 * Declares the chainable calls that configure a live-location timeline item model. Besides the
 * usual identity, layout and span calls, it covers a date formatter, location URL, pin provider,
 * current user id, pin item, end time, map size, highlight flag, left guideline, attributes, and
 * bind, unbind and visibility listeners. Every call returns the builder, so calls can be chained
 * in any order.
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
import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;
import org.threeten.bp.LocalDateTime;

/**
 * The Epoxy build-scope annotation stops Kotlin builder lambdas from implicitly calling an
 * enclosing builder's methods.
 */
@EpoxyBuildScope
public interface MessageLiveLocationItemBuilder {
    /**
     * The id overloads give the item a stable identity; the two-long, key-plus-long and varargs
     * forms combine several values into that one id.
     */
    MessageLiveLocationItemBuilder id(long id);

    MessageLiveLocationItemBuilder id(long id1, long id2);

    MessageLiveLocationItemBuilder id(@Nullable CharSequence key);

    MessageLiveLocationItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MessageLiveLocationItemBuilder id(@Nullable CharSequence key, long id);

    MessageLiveLocationItemBuilder id(@Nullable Number... ids);

    MessageLiveLocationItemBuilder layout(@LayoutRes int layoutRes);

    MessageLiveLocationItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MessageLiveLocationItemBuilder vectorDateFormatter(@NonNull VectorDateFormatter formatter);

    MessageLiveLocationItemBuilder locationUrl(@Nullable String locationUrl);

    MessageLiveLocationItemBuilder locationPinProvider(
            @Nullable LocationPinProvider locationPinProvider);

    MessageLiveLocationItemBuilder currentUserId(@Nullable String id);

    MessageLiveLocationItemBuilder pinMatrixItem(@Nullable MatrixItem pinMatrixItem);

    MessageLiveLocationItemBuilder endOfLiveDateTime(@Nullable LocalDateTime endOfLiveDateTime);

    MessageLiveLocationItemBuilder mapWidth(int mapWidth);

    MessageLiveLocationItemBuilder mapHeight(int mapHeight);

    MessageLiveLocationItemBuilder highlighted(boolean highlighted);

    MessageLiveLocationItemBuilder leftGuideline(int leftGuideline);

    MessageLiveLocationItemBuilder attributes(@NonNull AbsMessageItem.Attributes attributes);

    /**
     * The listener types are bound to MessageLiveLocationItem_ and its Holder, so an implementing
     * model passes itself and its holder to each callback.
     */
    MessageLiveLocationItemBuilder onBind(
            OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

    MessageLiveLocationItemBuilder onUnbind(
            OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

    MessageLiveLocationItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

    MessageLiveLocationItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);
}
