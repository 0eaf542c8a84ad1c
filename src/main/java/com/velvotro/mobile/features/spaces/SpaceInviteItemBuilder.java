/*
 * Declares the chainable setter surface for a space invite row in an Epoxy list. Each method
 * stores one property or listener and returns the builder, and SpaceInviteItem_ implements every
 * method by returning itself.
 */
package com.velvotro.mobile.features.spaces;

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

@EpoxyBuildScope
public interface SpaceInviteItemBuilder {

    /**
     * The six id overloads all set the model's single Epoxy id. The list uses that id to match a
     * row across rebuilds, so it must differ from the id of every other model added in the same
     * build.
     */
    SpaceInviteItemBuilder id(long id);

    SpaceInviteItemBuilder id(long id1, long id2);

    SpaceInviteItemBuilder id(@Nullable CharSequence key);

    SpaceInviteItemBuilder id(@Nullable CharSequence key1, long id2);

    SpaceInviteItemBuilder id(@Nullable Number... ids);

    SpaceInviteItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SpaceInviteItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * The four listener setters take callbacks that receive the typed model and its holder.
     * SpaceInviteItem_ invokes them on bind, on unbind and on visibility changes.
     */
    SpaceInviteItemBuilder onBind(OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener);

    SpaceInviteItemBuilder onUnbind(OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener);

    SpaceInviteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener);

    SpaceInviteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> listener);

    /**
     * matrixItem, avatarRenderer and inviter are marked non-null. reset clears them, so a reused
     * model needs them set again.
     */
    SpaceInviteItemBuilder matrixItem(@NonNull MatrixItem matrixItem);

    SpaceInviteItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

    SpaceInviteItemBuilder inviter(@NonNull String inviter);

    /**
     * The click callbacks may be null. SpaceInviteItem_ compares them only by presence, so
     * replacing one lambda with another does not by itself make the row look changed.
     */
    SpaceInviteItemBuilder onLongClickListener(@Nullable Function1<? super View, Unit> onLongClickListener);

    SpaceInviteItemBuilder onInviteSelectedListener(@Nullable Function1<? super View, Unit> onInviteSelectedListener);

    /**
     * Unlike the callbacks, selected is compared by value, so toggling it changes both equality
     * and hash.
     */
    SpaceInviteItemBuilder selected(boolean selected);

    SpaceInviteItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
