package com.velvotro.mobile.features.roomprofile.settings.joinrule;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface to generate view models when using autoModel. Actual models will implement
 * this interface.
 * <p>
 * The methods in this interface return the builder to aid in method chaining.
 */
@EpoxyBuildScope
public interface SpaceJoinRuleItemBuilder {
    /**
     * Add a model to the builder.
     * @param id id to uniquely identify this model within its layout.
     */
    SpaceJoinRuleItemBuilder id(long id);

    /**
     * Add a model to the builder.
     * @param id1 first part of the id to uniquely identify this model within its layout.
     * @param id2 second part of the id.
     */
    SpaceJoinRuleItemBuilder id(long id1, long id2);

    /**
     * Add a model to the builder.
     * @param key key used to uniquely identify this model within its layout. This
     * will be hashed into an id, so it does not need to be a number.
     */
    SpaceJoinRuleItemBuilder id(@Nullable CharSequence key);

    /**
     * Add a model to the builder.
     * @param key key used to uniquely identify this model within its layout. This
     * will be hashed into an id, so it does not need to be a number.
     * @param id additional id part.
     */
    SpaceJoinRuleItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Add a model to the builder.
     * @param key key used to uniquely identify this model within its layout. This
     * will be hashed into an id, so it does not need to be a number.
     * @param otherKeys additional key parts.
     */
    SpaceJoinRuleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Add a model to the builder.
     * @param ids array of key parts used to uniquely identify this model within
     * its layout. They will be hashed into an id, so they does not need to be
     * numbers.
     */
    SpaceJoinRuleItemBuilder id(@Nullable Number... ids);

    /**
     * Add a model to the builder.
     * @param layoutRes layout resource id representing a view to be bound by this
     * model.
     */
    SpaceJoinRuleItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Add a model to the builder.
     * @param listener will be notified when models are bound or unbound to views.
     * This can be used to help manage views, for example by setting listeners on
     * views during bind time and clearing them in the unbind callback.
     * <p>
     * Any state that the listener sets in the view should generally be cleared
     * in the unbind callback to avoid leaking views or leaving the view in an
     * unclean state in case it is reused for another model.
     */
    SpaceJoinRuleItemBuilder onBind(OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

    /**
     * Add a model to the builder.
     * @param listener will be notified when models are bound or unbound to views.
     * This can be used to help manage views, for example by setting listeners on
     * views during bind time and clearing them in the unbind callback.
     * <p>
     * Any state that the listener sets in the view should generally be cleared
     * in the unbind callback to avoid leaking views or leaving the view in an
     * unclean state in case it is reused for another model.
     */
    SpaceJoinRuleItemBuilder onUnbind(OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

    /**
     * Add a model to the builder.
     * @param listener will be notified when models are attached or detached to
     * window.
     */
    SpaceJoinRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

    /**
     * Add a model to the builder.
     * @param listener will be notified when models are attached or detached to
     * window.
     */
    SpaceJoinRuleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

    /**
     * Add a model to the builder.
     * @param spanSizeOverride A callback to compute the span size for the model.
     */
    SpaceJoinRuleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the value for avatarRenderer
     * @param avatarRenderer An instance of AvatarRenderer to render the avatars
     */
    SpaceJoinRuleItemBuilder avatarRenderer(@NonNull AvatarRenderer avatarRenderer);

    /**
     * Set the value for restrictedList
     * @param restrictedList The list of spaces where we might need to handle upgrade
     */
    SpaceJoinRuleItemBuilder restrictedList(@NonNull List<? extends MatrixItem> restrictedList);

    /**
     * Set the value for selected
     * @param selected Is this option selected
     */
    SpaceJoinRuleItemBuilder selected(boolean selected);

    /**
     * Set the value for needUpgrade
     * @param needUpgrade Does this require room upgrade
     */
    SpaceJoinRuleItemBuilder needUpgrade(boolean needUpgrade);

    /**
     * Set the value for listener
     * @param listener Lambda to handle click on the item
     */
    SpaceJoinRuleItemBuilder listener(@NonNull Function1<? super View, Unit> listener);
}
