/*
 * Declares the chained configuration calls for a DaySeparatorItem_ model, each returning the
 * builder so calls can be strung together. DaySeparatorItem_ implements it and returns itself from
 * every one. Only formattedDay carries data, and the rest set the Epoxy id, layout, span size and
 * lifecycle listeners.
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

@EpoxyBuildScope
public interface DaySeparatorItemBuilder {

    DaySeparatorItemBuilder id(@Nullable CharSequence key);

    DaySeparatorItemBuilder id(long id);

    DaySeparatorItemBuilder id(@Nullable Number... ids);

    DaySeparatorItemBuilder id(long id1, long id2);

    DaySeparatorItemBuilder id(@Nullable CharSequence key, long id);

    DaySeparatorItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DaySeparatorItemBuilder formattedDay(@NonNull String formattedDay);

    DaySeparatorItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name DaySeparatorItem_ and its Holder, so callbacks receive the concrete
     * model.
     */
    DaySeparatorItemBuilder onBind(OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener);

    DaySeparatorItemBuilder onUnbind(OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener);

    DaySeparatorItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener);

    DaySeparatorItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener);

    DaySeparatorItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
