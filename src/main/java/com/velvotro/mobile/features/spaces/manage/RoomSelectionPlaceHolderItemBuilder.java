/*
 * Chainable setters for the placeholder row model: the id overloads, the layout, the bind, unbind
 * and visibility listeners and the span-size override. Each one returns the builder so calls can
 * be strung together. The placeholder carries no data of its own, so these are all a caller can
 * set, and the listeners are typed with the concrete model and its Holder.
 */
package com.velvotro.mobile.features.spaces.manage;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link RoomSelectionPlaceHolderItem}.
 */
@EpoxyBuildScope
public interface RoomSelectionPlaceHolderItemBuilder {
    /**
     * The id overloads turn a number, a pair of numbers, a string, or a string with further keys
     * or a number into the model's id. As with any Epoxy model, placeholders added to one
     * controller need distinct ids.
     */
    RoomSelectionPlaceHolderItemBuilder id(long id);
    RoomSelectionPlaceHolderItemBuilder id(long id1, long id2);
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key);
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key1, long id2);
    RoomSelectionPlaceHolderItemBuilder id(@Nullable Number... ids);
    RoomSelectionPlaceHolderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
    RoomSelectionPlaceHolderItemBuilder layout(@LayoutRes int layoutRes);
    RoomSelectionPlaceHolderItemBuilder onBind(OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
    RoomSelectionPlaceHolderItemBuilder onUnbind(OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
    RoomSelectionPlaceHolderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
    RoomSelectionPlaceHolderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
    RoomSelectionPlaceHolderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
