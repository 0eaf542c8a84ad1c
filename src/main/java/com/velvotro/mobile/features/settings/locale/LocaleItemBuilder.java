package com.velvotro.mobile.features.settings.locale;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link LocaleItem_} models.
 */
@EpoxyBuildScope
public interface LocaleItemBuilder {

    /**
     * @param id The stable ID for this model.
     */
    LocaleItemBuilder id(long id);

    /**
     * @param id       The stable ID for this model.
     * @param idSuffix A suffix to combine with 'id'.
     */
    LocaleItemBuilder id(long id, long idSuffix);

    /**
     * @param id A string ID to represent this model.
     */
    LocaleItemBuilder id(@Nullable CharSequence id);

    /**
     * @param id     A string ID to represent this model.
     * @param others More string ids to incorporate into the final ID.
     */
    LocaleItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... others);

    /**
     * @param id       A string ID to represent this model.
     * @param idSuffix A suffix to combine with 'id'.
     */
    LocaleItemBuilder id(@Nullable CharSequence id, long idSuffix);

    /**
     * @param ids An array of ids combined into one.
     */
    LocaleItemBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The layout to be used by this model in the RecyclerView.
     */
    LocaleItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener to be called whenever this model is bound to a view.
     */
    LocaleItemBuilder onBind(OnModelBoundListener<LocaleItem_, LocaleItem.Holder> listener);

    /**
     * Listener to be called whenever this model is unbound from a view.
     */
    LocaleItemBuilder onUnbind(OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> listener);

    /**
     * Listener to be called whenever the visibility state of the model changes.
     */
    LocaleItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> listener);

    /**
     * Listener to be called whenever the visibility of the model changes.
     */
    LocaleItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> listener);

    /**
     * Callback that supplies this item's span size when it is laid out in a grid; null is
     * accepted.
     */
    LocaleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Null is accepted. Title is compared by value in equals, so a changed title makes the model
     * differ and the row is rebound.
     */
    LocaleItemBuilder title(@Nullable String title);

    /**
     * Null is accepted and compared by value like the title.
     */
    LocaleItemBuilder subtitle(@Nullable String subtitle);

    /**
     * Only whether a listener is set counts for equality, so swapping one non-null listener for
     * another does not mark the model as changed.
     */
    LocaleItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);
}
