package com.velvotro.mobile.features.form;

import android.widget.TextView;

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
 * Fluent setters for FormEditTextItem_ used in Epoxy build blocks. Each call returns the builder
 * so calls can be chained.
 */
@EpoxyBuildScope
public interface FormEditTextItemBuilder {

    /**
     * Overrides the span size of this model.
     */

    FormEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);


    /**
     * Accepts null, so callers need not supply text for an empty field.
     */
    FormEditTextItemBuilder value(@Nullable String value);

    FormEditTextItemBuilder forceUpdateValue(boolean forceUpdateValue);

    /**
     * The listener receives the field's text as a String each time it reports a change.
     */
    FormEditTextItemBuilder onTextChange(@Nullable Function1<? super String, Unit> listener);

    FormEditTextItemBuilder prefixText(@Nullable String prefixText);

    FormEditTextItemBuilder suffixText(@Nullable String suffixText);

    /**
     * A boxed Integer, so null is allowed here, unlike the primitive int taken by layout.
     */
    FormEditTextItemBuilder imeOptions(@Nullable Integer imeOptions);

    FormEditTextItemBuilder hint(@Nullable String hint);

    /**
     * Also a nullable Integer; passing null leaves the choice to the model rather than forcing a
     * value.
     */
    FormEditTextItemBuilder inputType(@Nullable Integer inputType);

    FormEditTextItemBuilder maxLength(@Nullable Integer maxLength);

    FormEditTextItemBuilder singleLine(boolean singleLine);

    FormEditTextItemBuilder enabled(boolean enabled);

    FormEditTextItemBuilder editorActionListener(@Nullable TextView.OnEditorActionListener editorActionListener);

    FormEditTextItemBuilder autoCapitalize(boolean autoCapitalize);

    FormEditTextItemBuilder endIconMode(@Nullable Integer endIconMode);

    /**
     * Accepts null as well as text.
     */
    FormEditTextItemBuilder errorMessage(@Nullable String errorMessage);

    /**
     * The listener receives a Boolean for the field's focus state.
     */
    FormEditTextItemBuilder onFocusChange(@Nullable Function1<? super Boolean, Unit> listener);


    /**
     * Layout for this model
     */

    FormEditTextItemBuilder layout(@LayoutRes int layoutRes);


    /**
     * The epoxy id for the model
     */
    FormEditTextItemBuilder id(@Nullable CharSequence key);

    /**
     * The epoxy id for the model
     */

    FormEditTextItemBuilder id(long id);

    /**
     * The epoxy id for the model
     */
    FormEditTextItemBuilder id(long id1, long id2);

    /**
     * The epoxy id for the model
     */

    FormEditTextItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * The epoxy id for the model
     */

    FormEditTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The epoxy ids of the model
     */

    FormEditTextItemBuilder id(@Nullable Number... ids);

    /**
     * Adds a callback invoked after the view is bound to this model.
     */

    FormEditTextItemBuilder onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

    /**
     * Adds a callback invoked after the view is unbound from this model.
     */

    FormEditTextItemBuilder onUnbind(OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

    /**
     * Adds a callback invoked when the visibility state of the view changes.
     */

    FormEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

    /**
     * Adds a callback invoked when the visible part of the view changes.
     */

    FormEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
}
