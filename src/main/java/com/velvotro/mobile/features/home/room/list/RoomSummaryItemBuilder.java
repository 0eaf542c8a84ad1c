/*
 * Declares chained setters that configure one row model for a room list: every method returns the
 * same builder type, so a room's ids, texts, flags, listeners and rendering helpers can be set in
 * a single expression. The listener setters are typed on RoomSummaryItem_ and
 * RoomSummaryItem.Holder, so their callbacks receive the concrete model and its view holder rather
 * than generic types.
 */
package com.velvotro.mobile.features.home.room.list;

import android.view.View;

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
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.RoomListDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * As a Kotlin DSL marker, this annotation stops calls inside nested builder lambdas from resolving
 * silently to an outer builder.
 */
@EpoxyBuildScope
public interface RoomSummaryItemBuilder {

    /**
     * Epoxy needs a stable id for each model in a list to diff updates, and these overloads let
     * the id come from a number, a pair of numbers, string keys, or several values combined into
     * one long.
     */
    RoomSummaryItemBuilder id(long id);

    RoomSummaryItemBuilder id(long id, long secondaryId);

    RoomSummaryItemBuilder id(@Nullable CharSequence key);

    RoomSummaryItemBuilder id(@Nullable CharSequence key, long secondaryId);

    /**
     * The extra keys are folded together with the first key, so changing the order of the keys
     * changes the resulting id.
     */
    RoomSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RoomSummaryItemBuilder id(@Nullable Number... ids);

    /**
     * The value must be a layout resource; setting it replaces the row's default layout.
     */
    RoomSummaryItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Passing null leaves the model with its default span size in a grid layout.
     */
    RoomSummaryItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RoomSummaryItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

    /**
     * This takes a Kotlin function type from View to Unit, so Java callers must return
     * Unit.INSTANCE; null removes the click handler.
     */
    RoomSummaryItemBuilder itemClickListener(@Nullable Function1<? super View, Unit> clickListener);

    /**
     * This overload's callback receives the model and holder; the next overload takes a plain View
     * listener instead.
     */
    RoomSummaryItemBuilder itemLongClickListener(@Nullable OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> longClickListener);

    RoomSummaryItemBuilder itemLongClickListener(@Nullable View.OnLongClickListener longClickListener);

    RoomSummaryItemBuilder showSelected(boolean showSelected);

    RoomSummaryItemBuilder subtitle(@NonNull String subtitle);

    RoomSummaryItemBuilder lastFormattedEvent(@NonNull EpoxyCharSequence lastFormattedEvent);

    RoomSummaryItemBuilder lastEventTime(@NonNull String lastEventTime);

    RoomSummaryItemBuilder typingMessage(@NonNull String typingMessage);

    RoomSummaryItemBuilder showHighlighted(boolean showHighlighted);

    RoomSummaryItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

    RoomSummaryItemBuilder unreadNotificationCount(int unreadNotificationCount);

    RoomSummaryItemBuilder showPresence(boolean showPresence);

    /**
     * This is nullable, unlike the annotated text fields, so a row can be built with no presence
     * value even when showPresence is true.
     */
    RoomSummaryItemBuilder userPresence(@Nullable UserPresence userPresence);

    RoomSummaryItemBuilder izPublic(boolean izPublic);

    RoomSummaryItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

    RoomSummaryItemBuilder displayMode(@NonNull RoomListDisplayMode displayMode);

    RoomSummaryItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);

    /**
     * Null is accepted, so a row can be configured without any trust level.
     */
    RoomSummaryItemBuilder encryptionTrustLevel(@Nullable RoomEncryptionTrustLevel encryptionTrustLevel);

    RoomSummaryItemBuilder hasFailedSending(boolean hasFailedSending);

    RoomSummaryItemBuilder hasDraft(boolean hasDraft);

    /**
     * The bind and unbind callbacks receive the RoomSummaryItem_ model and the holder whenever a
     * row view is attached to or detached from this model.
     */
    RoomSummaryItemBuilder onBind(OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener);

    RoomSummaryItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener);

    RoomSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * This callback reports the visible fraction and size of the row, while
     * onVisibilityStateChanged reports discrete visibility state changes.
     */
    RoomSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityChangedListener);
}
