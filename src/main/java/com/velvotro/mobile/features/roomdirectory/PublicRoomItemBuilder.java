package com.velvotro.mobile.features.roomdirectory;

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
import com.velvotro.mobile.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Chained setters for a PublicRoomItem model, used inside an Epoxy build scope. Each setter
 * returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface PublicRoomItemBuilder {

    /**
     * @param layoutRes The layout to be used for this Epoxy model
     */
    PublicRoomItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The generated model will execute the callback passed in "onBind", if set.
     */
    PublicRoomItemBuilder onBind(OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

    /**
     * The generated model will execute the callback passed in "onUnbind", if set.
     */
    PublicRoomItemBuilder onUnbind(OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

    /**
     * The generated model will execute the callback passed in "onVisibilityStateChanged", if set.
     */
    PublicRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

    /**
     * The generated model will execute the callback passed in "onVisibilityChanged", if set.
     */
    PublicRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

    /**
     * May be null, which leaves the item without a listener.
     */
    PublicRoomItemBuilder globalListener(@Nullable Function1<? super View, Unit> globalListener);

    PublicRoomItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

    PublicRoomItemBuilder joinState(@NonNull JoinState joinState);

    PublicRoomItemBuilder roomAlias(@Nullable String roomAlias);

    PublicRoomItemBuilder roomTopic(@Nullable String roomTopic);

    /**
     * A plain int, so no "unknown" member count exists apart from a number such as zero.
     */
    PublicRoomItemBuilder nbOfMembers(int nbOfMembers);

    PublicRoomItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

    /**
     * Nullable, like globalListener. The listener receives a View.
     */
    PublicRoomItemBuilder joinListener(@Nullable Function1<? super View, Unit> joinListener);

    /**
     * Add a modifier to set an optional span size for this model during layout.
     */
    PublicRoomItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets an id for this model from a string key.
     */
    PublicRoomItemBuilder id(@Nullable CharSequence key);

    /**
     * Sets an id for this model.
     */
    PublicRoomItemBuilder id(long id);

    /**
     * Sets an id for this model from a string key and a number.
     *
     * @param key Used to generate the id.
     */
    PublicRoomItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Sets an id for this model from several string keys.
     */
    PublicRoomItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /**
     * Sets an id for this model from several numbers.
     */
    PublicRoomItemBuilder id(@Nullable Number... keys);

    /**
     * Sets an id for this model from two numbers.
     */
    PublicRoomItemBuilder id(long id1, long id2);
}
