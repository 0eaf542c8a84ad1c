/*
 * Extends DaySeparatorItem into an Epoxy model whose only data property is the formatted day text,
 * set through the chained methods of DaySeparatorItemBuilder. Each setter calls onMutation before
 * storing its value and returns this. addTo records the model's state when it joins a controller,
 * and equals and hashCode describe that state for the bind checks and for diffing. Four optional
 * listeners are held here and called around the superclass's bind, unbind and visibility
 * callbacks.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item;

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

public class DaySeparatorItem_ extends DaySeparatorItem implements GeneratedModel<DaySeparatorItem.Holder>, DaySeparatorItemBuilder {
    /**
     * Each listener is null unless set, and reset nulls all four.
     */
    private OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registration happens in the superclass first. Only then is the state snapshot taken that
        // validateStateHasNotChangedSinceAdded later compares against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DaySeparatorItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DaySeparatorItem_ that = (DaySeparatorItem_) o;
        // Only the presence of each listener matters here, so two separators with different
        // listener objects but the same text still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The null-safe String comparison means two separators showing the same day text, with the
        // same listeners present, are equal beyond what the superclass compares.
        if (getFormattedDay() != null ? !getFormattedDay().equals(that.getFormattedDay()) : that.getFormattedDay() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. With h from the superclass, no listeners and a
        // null formattedDay, the result is h·31^5, wrapping on int overflow.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getFormattedDay() != null ? getFormattedDay().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Shows formattedDay only, then the superclass's own description.
        return "DaySeparatorItem_{" +
                "formattedDay=" + getFormattedDay() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder dataBindingHolder, final int position) {
        // Compares the model against the state recorded at add time before binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        // The listener is called first, so the validation after it also covers changes made inside
        // the listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DaySeparatorItem_ formattedDay(@NonNull String formattedDay) {
        // Called before the value changes, so a separator already added to a controller can be
        // refused the update.
        onMutation();
        setFormattedDay(formattedDay);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent view is not used, and a fresh Holder is returned on each call.
        return new Holder();
    }

    @Override
    public DaySeparatorItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DaySeparatorItem_ onBind(OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DaySeparatorItem_ onUnbind(OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DaySeparatorItem_ reset() {
        // Listeners and formattedDay are cleared before the superclass resets. formattedDay()
        // therefore returns null until formattedDay is set again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        formattedDay = null;
        super.reset();
        return this;
    }

    @Override
    public DaySeparatorItem_ layout(@LayoutRes int layoutRes) {
        // Only narrows the return type to DaySeparatorItem_ for chaining, and the same holds for
        // show, hide and spanSizeOverride.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DaySeparatorItem_ show() {
        super.show();
        return this;
    }

    @Override
    public DaySeparatorItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @NonNull
    public String formattedDay() {
        return getFormattedDay();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        // The listener sees the visibility figures before the superclass handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public DaySeparatorItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        // The superclass unbinds first, so the listener receives a holder that has already been
        // unbound.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DaySeparatorItem_ onVisibilityChanged(OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DaySeparatorItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DaySeparatorItem_ id(long id) {
        // The id overloads delegate to EpoxyModel and return this so further calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public DaySeparatorItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DaySeparatorItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DaySeparatorItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DaySeparatorItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DaySeparatorItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
