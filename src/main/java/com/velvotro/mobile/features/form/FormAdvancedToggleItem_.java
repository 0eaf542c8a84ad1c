/*
 * Epoxy model for the advanced toggle row. It extends FormAdvancedToggleItem with chainable
 * setters for title, expanded state, click listener, ids, layout and visibility, and it stores
 * four optional lifecycle callbacks. Each setter defined here for data or callbacks calls
 * onMutation before writing. Adding the model records its state, and binding checks that state
 * both before and after bind, with the bound callback run in between. In equals and hashCode,
 * title and expanded are compared by value, but the callbacks and the listener count only by
 * whether they are set.
 */
package com.velvotro.mobile.features.form;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each builder method is overridden to return FormAdvancedToggleItem_ instead of the interface, so
 * chained calls keep the concrete type and its no-argument getters.
 */
public class FormAdvancedToggleItem_ extends FormAdvancedToggleItem
        implements GeneratedModel<FormAdvancedToggleItem.Holder>, FormAdvancedToggleItemBuilder {

    /**
     * Optional callback, where null means none; it is cleared by reset, and only its presence
     * counts in equals.
     */
    private OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the superclass has added the model, recording its state so the later bind
        // checks can tell whether it was edited after being added.
        addWithDebugValidation(controller);
    }


    /**
     * This and the next five id overloads forward unchanged to EpoxyModel, which builds the id;
     * they only narrow the return type for chaining.
     */
    @Override
    public FormAdvancedToggleItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Layout for this model
     */
    @Override
    public FormAdvancedToggleItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide forward to EpoxyModel's shown state and return this.
     */
    @Override
    public FormAdvancedToggleItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Overrides the span size of this model.
     */
    @Override
    public FormAdvancedToggleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ title(@NonNull String title) {
        // onMutation runs before the write, so if Epoxy rejects an edit to a model that is already
        // added, the old title stays.
        onMutation();
        setTitle(title);
        return this;
    }

    /**
     * No-argument getter overload, reading through the superclass accessor.
     */
    @NonNull
    public String title() {
        return getTitle();
    }

    @Override
    public FormAdvancedToggleItem_ expanded(boolean expanded) {
        // expanded is compared by value in equals and hashCode, so flipping it makes Epoxy's diff
        // see the model as changed.
        onMutation();
        setExpanded(expanded);
        return this;
    }

    public boolean expanded() {
        return getExpanded();
    }

    @Override
    public FormAdvancedToggleItem_ listener(@Nullable Function1<? super View, Unit> listener) {
        // Only whether a listener is set takes part in equals and hashCode, so swapping one
        // non-null lambda for another does not mark the model as changed.
        onMutation();
        setListener(listener);
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> listener() {
        return getListener();
    }

    @Override
    public FormAdvancedToggleItem_ onBind(OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener) {
        onMutation();
        // Stored in this class rather than the superclass; handlePostBind reads it after each
        // bind.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ onUnbind(OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormAdvancedToggleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final FormAdvancedToggleItem.Holder holder, final int position) {
        // Compares the current state with the state recorded by addWithDebugValidation and fails
        // with this message and the position if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FormAdvancedToggleItem.Holder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Checked again after the bound callback, so an edit made during bind or inside that
        // callback is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FormAdvancedToggleItem.Holder holder) {
        // Superclass cleanup runs first, then the optional callback receives the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public FormAdvancedToggleItem_ reset() {
        // Returns every field to its default: the four callbacks and the title become null,
        // expanded becomes false and the listener null.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        setExpanded(false);
        setListener(null);
        // EpoxyModel resets its own fields last, after this class has cleared its own.
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FormAdvancedToggleItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The callback sees the new visibility state before the superclass handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FormAdvancedToggleItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Passes both the visible fractions and the pixel sizes to the callback before the
            // superclass handling.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public FormAdvancedToggleItem.Holder createNewHolder(ViewParent parent) {
        // A new empty Holder for each view holder; the parent is not used to create it.
        return new FormAdvancedToggleItem.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FormAdvancedToggleItem_)) return false;
        // The base model's fields are compared before any field of this class.
        if (!super.equals(o)) return false;
        FormAdvancedToggleItem_ that = (FormAdvancedToggleItem_) o;
        // For callbacks only null versus non-null is compared, so two models that each have a
        // different bound callback still match here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe title check: two null titles match, while null and "a" do not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getExpanded() != that.getExpanded()) return false;
        if ((getListener() == null) != (that.getListener() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, hashing only the presence of callbacks and listener, so models that are
        // equal hash alike; each step multiplies by 31, then adds.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Example: with all else the same, expanded true versus false changes the final result by
        // exactly 31, because the listener step multiplies once more after this one.
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (getListener() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Shows only title and expanded, then the base text; a title of "Advanced" with expanded
        // false gives FormAdvancedToggleItem_{title=Advanced, expanded=false} followed by
        // super.toString().
        return "FormAdvancedToggleItem_{" +
                "title=" + getTitle() +
                ", expanded=" + getExpanded() +
                "}" + super.toString();
    }
}
