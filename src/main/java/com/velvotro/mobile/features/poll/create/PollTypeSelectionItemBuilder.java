package com.velvotro.mobile.features.poll.create;

import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.room.model.message.PollType;

/**
 * A builder interface for models with setters for all the properties defined on the "PollTypeSelectionItem" subclass.
 */
@EpoxyBuildScope
public interface PollTypeSelectionItemBuilder {

    /**
     * @param layoutRes &lt;i&gt;Optional&lt;/i&gt; &lt;br&gt;
     * Sets the layout for the model.
     */
    PollTypeSelectionItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param key Id used to uniquely identify this model among others of the same type.
     * A key can be a {@code long}, {@link java.lang.CharSequence CharSequence},
     * or {@link java.lang.Number Number}
     */
    PollTypeSelectionItemBuilder id(long key);

    /**
     * @param id1 Id used to uniquely identify this model among others of the same type.
     * Multiple values are combined to one hash used for identification.
     * A value can be a {@code long}, {@link java.lang.CharSequence CharSequence},
     * or {@link java.lang.Number Number}
     */
    PollTypeSelectionItemBuilder id(long id1, long id2);

    /**
     * @param key Id used to uniquely identify this model among others of the same type.
     * A key can be a {@code long}, {@link java.lang.CharSequence CharSequence},
     * or {@link java.lang.Number Number}
     */
    PollTypeSelectionItemBuilder id(@Nullable CharSequence key);

    /**
     * @param key1 Id used to uniquely identify this model among others of the same type.
     * Multiple values are combined to one hash used for identification.
     */
    PollTypeSelectionItemBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * @param key Id used to uniquely identify this model among others of the same type.
     * Multiple values are combined to one hash used for identification.
     */
    PollTypeSelectionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param keys Ids used to uniquely identify this model among others of the same type.
     * Multiple values are combined to one hash used for identification.
     */
    PollTypeSelectionItemBuilder id(@Nullable Number... keys);

    /**
     * @param spanSizeCallback &lt;i&gt;Optional&lt;/i&gt; &lt;br&gt;
     * Sets a custom span size callback to configure how this model will behave in a grid.
     * <p>
     * To make two grid rows:
     * <pre>
     * model.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2);
     * </pre>
     */
    PollTypeSelectionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Annotated NonNull, unlike the listener below: callers must pass a PollType, never null.
     */
    PollTypeSelectionItemBuilder pollType(@NonNull PollType pollType);

    /**
     * Nullable, so a selection row may be built without any change listener attached.
     */
    PollTypeSelectionItemBuilder pollTypeChangedListener(@Nullable RadioGroup.OnCheckedChangeListener pollTypeChangedListener);

    /**
     * @param onModelBoundListener Model lifecycle listeners are always called after the equivalent listener that may
     * be set on the Controller.
     */
    PollTypeSelectionItemBuilder onBind(OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelBoundListener);

    /**
     * @param onModelUnboundListener Model lifecycle listeners are always called after the equivalent listener that may
     * be set on the Controller.
     */
    PollTypeSelectionItemBuilder onUnbind(OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener Model lifecycle listeners are always called after the equivalent listener that may
     * be set on the Controller.
     */
    PollTypeSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener Model lifecycle listeners are always called after the equivalent listener that may
     * be set on the Controller.
     */
    PollTypeSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityChangedListener);
}
