/*
 * Implements the room directory item model that the picker list builds. Each data setter checks
 * that the model can still change, stores the value on the base item and returns this for
 * chaining. Equality and hash cover the displayed data plus whether each listener is present.
 * Epoxy's diffing uses them to decide when a row must rebind, and debug checks use them to catch a
 * model changed after it was added. Bind, unbind and visibility callbacks are passed to optional
 * listeners held here as well as to the base behaviour.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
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
 * Generated model for room directory items.
 */
public class RoomDirectoryItem_ extends RoomDirectoryItem implements GeneratedModel<RoomDirectoryItem.Holder>, RoomDirectoryItemBuilder {
    /**
     * These optional callbacks are set through onBind, onUnbind and the two visibility methods.
     * Each stays null until set and is cleared by reset.
     */
    private OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and then registered for debug validation, so the recorded state
        // is the state it has once added. The pre-bind and post-bind checks compare against that
        // state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RoomDirectoryItem.Holder createNewHolder(ViewParent parent) {
        // The parent is not used. A fresh Holder is made on each call, and Epoxy then binds it to
        // the item view it inflates.
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoomDirectoryItem_)) return false;
        // Base-model fields such as id and layout are compared first, so two items with the same
        // text but different ids are unequal.
        if (!super.equals(o)) return false;
        RoomDirectoryItem_ that = (RoomDirectoryItem_) o;
        // Listeners are compared only by presence, not identity. A model rebuilt with a new lambda
        // each time still equals the previous one, so Epoxy does not rebind the row just because a
        // fresh listener object was passed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Text fields compare by value, and null equals only null. For example, a null description
        // against "Public rooms" makes the two models unequal.
        if (getDirectoryAvatarUrl() != null ? !getDirectoryAvatarUrl().equals(that.getDirectoryAvatarUrl()) : that.getDirectoryAvatarUrl() != null) return false;
        if (getDirectoryName() != null ? !getDirectoryName().equals(that.getDirectoryName()) : that.getDirectoryName() != null) return false;
        if (getDirectoryDescription() != null ? !getDirectoryDescription().equals(that.getDirectoryDescription()) : that.getDirectoryDescription() != null) return false;
        if (getIncludeAllNetworks() != that.getIncludeAllNetworks()) return false;
        if (getChecked() != that.getChecked()) return false;
        if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term so that equal models hash alike, with each listener adding 1
        // when set and 0 when null. For example, from a base hash h with only the bound listener
        // set, the first step gives 31*h+1. This value is also what the debug checks compare
        // before and after binding.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getDirectoryAvatarUrl() != null ? getDirectoryAvatarUrl().hashCode() : 0);
        result = 31 * result + (getDirectoryName() != null ? getDirectoryName().hashCode() : 0);
        result = 31 * result + (getDirectoryDescription() != null ? getDirectoryDescription().hashCode() : 0);
        result = 31 * result + (getIncludeAllNetworks() ? 1 : 0);
        result = 31 * result + (getChecked() ? 1 : 0);
        result = 31 * result + (getGlobalListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields but not the listeners, then appends the base model's description.
        return "RoomDirectoryItem_{" +
                "directoryAvatarUrl=" + getDirectoryAvatarUrl() +
                ", directoryName=" + getDirectoryName() +
                ", directoryDescription=" + getDirectoryDescription() +
                ", includeAllNetworks=" + getIncludeAllNetworks() +
                ", checked=" + getChecked() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomDirectoryItem.Holder holder,
            final int position) {
        // Runs before binding, so a setter called on this model after it was added can be reported
        // here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RoomDirectoryItem.Holder holder, int position) {
        // The bound listener runs after the base bind. The check that follows then catches any
        // change that the listener or the bind code made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(RoomDirectoryItem.Holder holder) {
        // The base unbind runs before the listener, so the listener is told only once the item's
        // own unbind work is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public RoomDirectoryItem_ checked(boolean checked) {
        // onMutation rejects changes once the model has been added to a controller. Each data and
        // listener setter in this class follows the same order: check, set, return.
        onMutation();
        setChecked(checked);
        return this;
    }

    /**
     * The argument-less forms read back the current value through the base getters.
     */
    public boolean checked() {
        return getChecked();
    }

    @Override
    public RoomDirectoryItem_ directoryAvatarUrl(@Nullable String directoryAvatarUrl) {
        onMutation();
        setDirectoryAvatarUrl(directoryAvatarUrl);
        return this;
    }

    @Nullable
    public String directoryAvatarUrl() {
        return getDirectoryAvatarUrl();
    }

    @Override
    public RoomDirectoryItem_ directoryDescription(@Nullable String directoryDescription) {
        onMutation();
        setDirectoryDescription(directoryDescription);
        return this;
    }

    @Nullable
    public String directoryDescription() {
        return getDirectoryDescription();
    }

    @Override
    public RoomDirectoryItem_ directoryName(@Nullable String directoryName) {
        onMutation();
        setDirectoryName(directoryName);
        return this;
    }

    @Nullable
    public String directoryName() {
        return getDirectoryName();
    }

    @Override
    public RoomDirectoryItem_ globalListener(@Nullable Function1<? super View, Unit> globalListener) {
        onMutation();
        setGlobalListener(globalListener);
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> globalListener() {
        return getGlobalListener();
    }

    @Override
    public RoomDirectoryItem_ includeAllNetworks(boolean includeAllNetworks) {
        onMutation();
        setIncludeAllNetworks(includeAllNetworks);
        return this;
    }

    public boolean includeAllNetworks() {
        return getIncludeAllNetworks();
    }

    @Override
    public RoomDirectoryItem_ onBind(
            OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
        onMutation();
        // The listener is only stored here. handlePostBind calls it each time the item is bound.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomDirectoryItem_ onUnbind(
            OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomDirectoryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomDirectoryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomDirectoryItem.Holder holder) {
        // The listener hears the new state before the base item reacts to it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RoomDirectoryItem.Holder holder) {
        // Same order as for visibility state: the listener first, then the base item, with the
        // percentages and pixel sizes passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public RoomDirectoryItem_ reset() {
        // Returns the model to a blank state for reuse. Listeners and text fields go to null and
        // both flags to false, and the base state is reset last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        setDirectoryAvatarUrl(null);
        setDirectoryName(null);
        setDirectoryDescription(null);
        setIncludeAllNetworks(false);
        setChecked(false);
        setGlobalListener(null);
        super.reset();
        return this;
    }

    @Override
    public RoomDirectoryItem_ hide() {
        // The overrides from here on change only the return type, so chained calls keep the
        // RoomDirectoryItem_ type instead of the base model type.
        super.hide();
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(long id) {
        // Each id form goes straight to the base model, which turns the given numbers or keys into
        // the single id used for diffing.
        super.id(id);
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public RoomDirectoryItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RoomDirectoryItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomDirectoryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomDirectoryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomDirectoryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
