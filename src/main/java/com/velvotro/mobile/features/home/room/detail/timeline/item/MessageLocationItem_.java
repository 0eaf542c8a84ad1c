/*
 * Builds the Epoxy model for a location message in the room timeline, adding chained setters,
 * listener slots and value equality on top of MessageLocationItem. A controller sets values
 * through the chained setters, and each one calls onMutation before writing. addTo then records
 * the model's state, so handlePreBind and handlePostBind can check that nothing changed before or
 * during binding. equals and hashCode decide whether Epoxy treats the model as changed, and the
 * listeners and the pin provider count there only by whether they are set. The four listener
 * fields are the only state kept here; every other value lives in the superclass and is reached
 * through its getters and setters.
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
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class MessageLocationItem_ extends MessageLocationItem
		implements GeneratedModel<MessageLocationItem.Holder>, MessageLocationItemBuilder {
	/**
	 * Optional callback that handlePostBind runs after binding; equality looks only at whether it
	 * is set, not at which listener it is.
	 */
	private OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> boundListener;
	private OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> unboundListener;
	/**
	 * The two visibility listeners are called from the matching onVisibility callbacks below,
	 * before the superclass handlers run.
	 */
	private OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> visibilityStateChangedListener;
	private OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> visibilityChangedListener;

	public MessageLocationItem_() {
		super();
	}

	/**
	 * Adds the model to the controller first and then calls addWithDebugValidation, which records
	 * the state that the validateStateHasNotChangedSinceAdded calls at bind time compare against.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MessageLocationItem_)) return false;
		if (!super.equals(o)) return false;
		MessageLocationItem_ that = (MessageLocationItem_) o;
		// Listeners compare only by presence. Two models holding different non-null bound
		// listeners are equal, while one with a listener and one without are not, so swapping one
		// listener for another does not by itself make the model count as changed.
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((unboundListener == null) != (that.unboundListener == null)) {
			return false;
		}
		if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
			return false;
		}
		if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
			return false;
		}
		if (getHighlighted() != that.getHighlighted()) {
			return false;
		}
		if (getLeftGuideline() != that.getLeftGuideline()) {
			return false;
		}
		// Reference values use a null-safe equals: both null counts as equal, and exactly one null
		// counts as different.
		if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
			return false;
		}
		if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) {
			return false;
		}
		if (getPinMatrixItem() != null ? !getPinMatrixItem().equals(that.getPinMatrixItem()) : that.getPinMatrixItem() != null) {
			return false;
		}
		if (getMapWidth() != that.getMapWidth()) {
			return false;
		}
		if (getMapHeight() != that.getMapHeight()) {
			return false;
		}
		// The pin provider, like the listeners, counts only by whether it is set, not by which
		// instance it is.
		if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) {
			return false;
		}
		return true;
	}

	/**
	 * Follows equals field for field, so equal models always get equal hashes, and presence-only
	 * members add just 1 or 0. For example, with a super hash of 0 and only boundListener set, the
	 * first step gives 31*0+1 = 1 and the next gives 31*1+0 = 31.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
		result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
		result = 31 * result + (getHighlighted() ? 1 : 0);
		result = 31 * result + getLeftGuideline();
		result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
		result = 31 * result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
		result = 31 * result + (getPinMatrixItem() != null ? getPinMatrixItem().hashCode() : 0);
		result = 31 * result + getMapWidth();
		result = 31 * result + getMapHeight();
		result = 31 * result + (getLocationPinProvider() != null ? 1 : 0);
		return result;
	}

	/**
	 * Prints the item's values but not the listeners, then appends the superclass text.
	 */
	@Override
	public String toString() {
		return "MessageLocationItem_{" +
				"highlighted=" + getHighlighted() +
				", leftGuideline=" + getLeftGuideline() +
				", attributes=" + getAttributes() +
				", locationUrl=" + getLocationUrl() +
				", pinMatrixItem=" + getPinMatrixItem() +
				", mapWidth=" + getMapWidth() +
				", mapHeight=" + getMapHeight() +
				", locationPinProvider=" + getLocationPinProvider() +
				"}" + super.toString();
	}

	/**
	 * Every value setter calls onMutation before writing, so the base model can object to changes
	 * made after the model was added to a controller, and then returns this so calls can be
	 * chained.
	 */
	@Override
	public MessageLocationItem_ attributes(@NonNull AbsMessageItem.Attributes attributes) {
		onMutation();
		setAttributes(attributes);
		return this;
	}

	@Override
	public MessageLocationItem.Holder createNewHolder(ViewParent parent) {
		return new MessageLocationItem.Holder();
	}

	/**
	 * Runs the bound listener first and the check second, so if the listener changes the model,
	 * the validation reports it with this message.
	 */
	@Override
	public void handlePostBind(MessageLocationItem.Holder holder, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Fails with its own message if any setter ran between addTo and binding.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, MessageLocationItem.Holder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * Calls the base method and narrows the return type, so a chain keeps working on this class.
	 * show, layout, spanSizeOverride and the id overloads do the same.
	 */
	@Override
	public MessageLocationItem_ hide() {
		super.hide();
		return this;
	}

	@Override
	public MessageLocationItem_ highlighted(boolean highlighted) {
		onMutation();
		setHighlighted(highlighted);
		return this;
	}

	@Override
	public MessageLocationItem_ leftGuideline(int leftGuideline) {
		onMutation();
		super.setLeftGuideline(leftGuideline);
		return this;
	}

	@Override
	public MessageLocationItem_ locationPinProvider(@Nullable LocationPinProvider locationPinProvider) {
		onMutation();
		setLocationPinProvider(locationPinProvider);
		return this;
	}

	@Override
	public MessageLocationItem_ locationUrl(@Nullable String locationUrl) {
		onMutation();
		setLocationUrl(locationUrl);
		return this;
	}

	@Override
	public MessageLocationItem_ mapHeight(int mapHeight) {
		onMutation();
		setMapHeight(mapHeight);
		return this;
	}

	@Override
	public MessageLocationItem_ mapWidth(int mapWidth) {
		onMutation();
		setMapWidth(mapWidth);
		return this;
	}

	/**
	 * Stores the given listener itself. Because equals only checks whether a listener is set,
	 * replacing one listener with another leaves the model equal to its earlier state.
	 */
	@Override
	public MessageLocationItem_ onBind(OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
		onMutation();
		this.boundListener = listener;
		return this;
	}

	@Override
	public MessageLocationItem_ onUnbind(OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
		onMutation();
		this.unboundListener = listener;
		return this;
	}

	@Override
	public MessageLocationItem_ pinMatrixItem(@Nullable MatrixItem pinMatrixItem) {
		onMutation();
		setPinMatrixItem(pinMatrixItem);
		return this;
	}

	/**
	 * Clears every listener and sets each value back to false, 0 or null before the base reset
	 * runs, so a reused model keeps nothing from its earlier use.
	 */
	@Override
	public MessageLocationItem_ reset() {
		boundListener = null;
		unboundListener = null;
		visibilityStateChangedListener = null;
		visibilityChangedListener = null;
		setHighlighted(false);
		super.setLeftGuideline(0);
		setAttributes(null);
		setLocationUrl(null);
		setPinMatrixItem(null);
		setMapWidth(0);
		setMapHeight(0);
		setLocationPinProvider(null);
		super.reset();
		return this;
	}

	@Override
	public MessageLocationItem_ layout(@LayoutRes int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public MessageLocationItem_ show() {
		super.show();
		return this;
	}

	@Override
	public MessageLocationItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	/**
	 * Read-only accessors for the same values; they do not call onMutation.
	 */
	@NonNull
	public AbsMessageItem.Attributes attributes() {
		return getAttributes();
	}

	public boolean highlighted() {
		return getHighlighted();
	}

	public int leftGuideline() {
		return super.getLeftGuideline();
	}

	@Nullable
	public LocationPinProvider locationPinProvider() {
		return getLocationPinProvider();
	}

	@Nullable
	public String locationUrl() {
		return getLocationUrl();
	}

	public int mapHeight() {
		return getMapHeight();
	}

	public int mapWidth() {
		return getMapWidth();
	}

	/**
	 * Tells the listener first, then passes the same measurements to the superclass handler.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageLocationItem.Holder object) {
		if (visibilityChangedListener != null) {
			visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Nullable
	public MatrixItem pinMatrixItem() {
		return getPinMatrixItem();
	}

	@Override
	public MessageLocationItem_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, MessageLocationItem.Holder object) {
		if (visibilityStateChangedListener != null) {
			visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Unlike the visibility callbacks, the superclass unbind runs before the listener, so the
	 * listener is called only after that work has finished.
	 */
	@Override
	public void unbind(MessageLocationItem.Holder holder) {
		super.unbind(holder);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, holder);
		}
	}

	@Override
	public MessageLocationItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
		onMutation();
		this.visibilityChangedListener = listener;
		return this;
	}

	@Override
	public MessageLocationItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener) {
		onMutation();
		this.visibilityStateChangedListener = listener;
		return this;
	}

	/**
	 * Identity setters that pass every form of key through to the base model unchanged.
	 */
	@Override
	public MessageLocationItem_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public MessageLocationItem_ id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public MessageLocationItem_ id(long key1, long key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public MessageLocationItem_ id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public MessageLocationItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
		super.id(key1, keys);
		return this;
	}

	@Override
	public MessageLocationItem_ id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}
}
