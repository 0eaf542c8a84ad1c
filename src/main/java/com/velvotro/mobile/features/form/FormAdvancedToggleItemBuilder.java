package com.velvotro.mobile.features.form;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent setters for FormAdvancedToggleItem_ used in Epoxy build blocks. Each call returns the
 * builder so calls can be chained.
 */
@EpoxyBuildScope
public interface FormAdvancedToggleItemBuilder {

    /**
     * Overrides the span size of this model.
     */

    FormAdvancedToggleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);


    /**
     * The title is compared by value in equals and hashCode, so changing it makes the model differ
     * and triggers a rebind.
     */
    FormAdvancedToggleItemBuilder title(@NonNull String title);

    FormAdvancedToggleItemBuilder expanded(boolean expanded);

    /**
     * Only whether a listener is set affects model equality. Swapping one non-null lambda for
     * another does not make two models unequal.
     */
    FormAdvancedToggleItemBuilder listener(@Nullable Function1<? super View, Unit> listener);


    /**
     * Layout for this model
     */

    FormAdvancedToggleItemBuilder layout(@LayoutRes int layoutRes);


    /**
     * The epoxy id for the model
     */
    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key);

    /**
     * The epoxy id for the model
     */

    FormAdvancedToggleItemBuilder id(long id);

    /**
     * The epoxy id for the model
     */
    FormAdvancedToggleItemBuilder id(long id1, long id2);

    /**
     * The epoxy id for the model
     */

    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * The epoxy id for the model
     */

    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The epoxy ids of the model
     */

    FormAdvancedToggleItemBuilder id(@Nullable Number... ids);

    /**
     * Adds a callback invoked after the view is bound to this model.
     */

    FormAdvancedToggleItemBuilder onBind(OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

    /**
     * Adds a callback invoked after the view is unbound from this model.
     */

    FormAdvancedToggleItemBuilder onUnbind(OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

    /**
     * Adds a callback invoked when the visibility state of the view changes.
     */

    FormAdvancedToggleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

    /**
     * Adds a callback invoked when the visible part of the view changes.
     */

    FormAdvancedToggleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);
}
