/*
 * Extends CallTileTimelineItem into an Epoxy model that is configured through chained calls and
 * tracked by an EpoxyController. Each property setter and listener setter calls onMutation before
 * storing its value and then returns this. When the model joins a controller, addTo records its
 * state. equals and hashCode describe that state, and the pre-bind and post-bind checks compare
 * the model against it, so a change made after adding is reported. The four optional listeners are
 * stored here and called around the superclass's bind, unbind and visibility callbacks.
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

public class CallTileTimelineItem_ extends CallTileTimelineItem implements GeneratedModel<CallTileTimelineItem.Holder>, CallTileTimelineItemBuilder {
    /**
     * Optional callbacks: each stays null until its builder method sets it, and reset clears it
     * again.
     */
    private OnModelBoundListener<CallTileTimelineItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CallTileTimelineItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CallTileTimelineItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CallTileTimelineItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The superclass registers the model first. Epoxy then records the model's current state,
        // which handlePreBind and handlePostBind later check against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallTileTimelineItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CallTileTimelineItem_ that = (CallTileTimelineItem_) o;
        // Listeners are compared only by whether they are set, not by identity. Replacing one
        // listener object with another leaves two models equal and causes no rebind, but setting
        // one where the other has none makes them differ.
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
        // attributes is compared with equals, with null handled on both sides. highlighted and
        // leftGuideline are primitives compared directly.
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals, so each listener adds only 1 or 0. For example, with h from the
        // superclass, no listeners, null attributes, highlighted false and leftGuideline 8, the
        // result is h·31^7 + 8, wrapping on int overflow.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        _result = 31 * _result + (getHighlighted() ? 1 : 0);
        _result = 31 * _result + getLeftGuideline();
        return _result;
    }

    @Override
    public String toString() {
        // Lists only the three data properties, not the listeners, and then appends the
        // superclass's description.
        return "CallTileTimelineItem_{" +
                "attributes=" + getAttributes() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder dataBindingHolder, final int position) {
        // Runs before the holder is bound and checks that the model still matches the state
        // recorded when it was added. The message names this stage so a failure points to changes
        // made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        // The bound listener runs after binding. The check that follows therefore also catches any
        // change that listener makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CallTileTimelineItem_ attributes(@NonNull Attributes attributes) {
        // onMutation comes before the store so Epoxy can refuse a change to a model already added
        // to a controller. Every setter and listener setter below keeps the same order.
        onMutation();
        setAttributes(attributes);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each call yields a new, unbound Holder.
        return new Holder();
    }

    @Override
    public CallTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CallTileTimelineItem_ highlighted(boolean highlighted) {
        onMutation();
        setHighlighted(highlighted);
        return this;
    }

    @Override
    public CallTileTimelineItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public CallTileTimelineItem_ onBind(OnModelBoundListener<CallTileTimelineItem_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CallTileTimelineItem_ onUnbind(OnModelUnboundListener<CallTileTimelineItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CallTileTimelineItem_ reset() {
        // Returns every field to its default before the superclass resets its own state: listeners
        // and attributes become null, highlighted becomes false and leftGuideline becomes 0.
        // Afterwards attributes() reads null until attributes is set again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        attributes = null;
        setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }

    @Override
    public CallTileTimelineItem_ layout(@LayoutRes int layoutRes) {
        // Overrides like this one only narrow the return type to CallTileTimelineItem_, so chained
        // calls keep the concrete type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CallTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public CallTileTimelineItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These no-argument getters read the same values that the setters of the same name store.
     */
    @NonNull
    public Attributes attributes() {
        return getAttributes();
    }

    public boolean highlighted() {
        return getHighlighted();
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        // The visibility listener is called before the superclass's own handling. In unbind the
        // order is reversed, and the superclass runs first.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public CallTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // The unbind listener runs only after the superclass has finished unbinding the holder.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public CallTileTimelineItem_ onVisibilityChanged(OnModelVisibilityChangedListener<CallTileTimelineItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CallTileTimelineItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallTileTimelineItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CallTileTimelineItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
