/*
 * Completes the PublicRoomItem model for Epoxy: chained setters for each attribute, listeners for
 * bind, unbind and visibility, and the equals and hashCode that Epoxy uses to tell whether a row
 * changed. Each attribute and listener setter calls onMutation() before writing, and the bind
 * hooks re-check that the state still matches what was added to the controller, so a model must
 * not change once added. Listeners and the avatar renderer count only by presence, or not at all,
 * in comparisons, while room data counts by value. reset() returns every field to the defaults of
 * PublicRoomItem.
 */
package com.velvotro.mobile.features.roomdirectory;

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
import com.velvotro.mobile.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated model for PublicRoomItem.
 */
public class PublicRoomItem_ extends PublicRoomItem implements GeneratedModel<PublicRoomItem.Holder>, PublicRoomItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and the visibility setters; null means none,
     * and reset() clears them.
     */
    private OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // With debug validation on, this records the model's state at the moment of adding;
        // validateStateHasNotChangedSinceAdded later compares against it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public PublicRoomItem.Holder createNewHolder(ViewParent parent) {
        // A new empty holder for each call; the parent is unused.
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PublicRoomItem_)) return false;
        if (!super.equals(o)) return false;
        PublicRoomItem_ that = (PublicRoomItem_) o;
        // Listeners compare only by whether they are set: two models holding different non-null
        // lambdas are equal, so replacing one lambda with another does not by itself mark the row
        // changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) return false;
        // Room data compares by value; avatarRenderer is never compared, so swapping renderers
        // alone never shows as a change.
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
        if (getJoinState() != null ? !getJoinState().equals(that.getJoinState()) : that.getJoinState() != null) return false;
        if (getRoomAlias() != null ? !getRoomAlias().equals(that.getRoomAlias()) : that.getRoomAlias() != null) return false;
        if (getRoomTopic() != null ? !getRoomTopic().equals(that.getRoomTopic()) : that.getRoomTopic() != null) return false;
        if (getNbOfMembers() != that.getNbOfMembers()) return false;
        if ((getJoinListener() == null) != (that.getJoinListener() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: listeners add 1 or 0 by presence, so models that are equal get equal
        // hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getGlobalListener() != null ? 1 : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getJoinState() != null ? getJoinState().hashCode() : 0);
        result = 31 * result + (getRoomAlias() != null ? getRoomAlias().hashCode() : 0);
        result = 31 * result + (getRoomTopic() != null ? getRoomTopic().hashCode() : 0);
        // The member count goes in as is; for example, 12 members adds 12 to 31 times the running
        // result.
        result = 31 * result + getNbOfMembers();
        result = 31 * result + (getJoinListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the room data; listeners and renderer are left out, and the base model's own
        // text follows.
        return "PublicRoomItem_" +
                "{matrixItem=" + getMatrixItem() +
                ", joinState=" + getJoinState() +
                ", roomAlias=" + getRoomAlias() +
                ", roomTopic=" + getRoomTopic() +
                ", nbOfMembers=" + getNbOfMembers() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final PublicRoomItem.Holder holder, final int position) {
        // When Epoxy's validation is active, a model whose state changed since it was added fails
        // here, before bind runs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PublicRoomItem.Holder holder, int position) {
        // The bound listener sees the holder after bind() has filled it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Checked again after the listener, so changes made during bind, including by the
        // listener, are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PublicRoomItem.Holder holder) {
        // The base unbind runs before the listener, which therefore sees the holder after the base
        // class's unbind.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public PublicRoomItem_ globalListener(@Nullable Function1<? super View, Unit> globalListener) {
        // onMutation comes before the write so Epoxy can refuse a change to a model it already
        // holds.
        onMutation();
        setGlobalListener(globalListener);
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> globalListener() {
        return getGlobalListener();
    }

    @Override
    public PublicRoomItem_ matrixItem(@NonNull MatrixItem matrixItem) {
        onMutation();
        setMatrixItem(matrixItem);
        return this;
    }

    @NonNull
    public MatrixItem matrixItem() {
        return getMatrixItem();
    }

    /**
     * With JOINING_ERROR or NOT_JOINED, bind() shows the join button; other states hide it.
     */
    @Override
    public PublicRoomItem_ joinState(@NonNull JoinState joinState) {
        onMutation();
        setJoinState(joinState);
        return this;
    }

    @NonNull
    public JoinState joinState() {
        return getJoinState();
    }

    @Override
    public PublicRoomItem_ roomAlias(@Nullable String roomAlias) {
        onMutation();
        setRoomAlias(roomAlias);
        return this;
    }

    @Nullable
    public String roomAlias() {
        return getRoomAlias();
    }

    @Override
    public PublicRoomItem_ roomTopic(@Nullable String roomTopic) {
        onMutation();
        setRoomTopic(roomTopic);
        return this;
    }

    @Nullable
    public String roomTopic() {
        return getRoomTopic();
    }

    /**
     * Shown as the members counter text; for example, 12 becomes "12".
     */
    @Override
    public PublicRoomItem_ nbOfMembers(int nbOfMembers) {
        onMutation();
        setNbOfMembers(nbOfMembers);
        return this;
    }

    public int nbOfMembers() {
        return getNbOfMembers();
    }

    /**
     * bind() draws the avatar only when both a renderer and a matrixItem are set.
     */
    @Override
    public PublicRoomItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
        onMutation();
        setAvatarRenderer(avatarRenderer);
        return this;
    }

    @NonNull
    public AvatarRenderer avatarRenderer() {
        return getAvatarRenderer();
    }

    @Override
    public PublicRoomItem_ joinListener(@Nullable Function1<? super View, Unit> joinListener) {
        onMutation();
        setJoinListener(joinListener);
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> joinListener() {
        return getJoinListener();
    }

    /**
     * Only one bound listener is kept: setting another replaces it, and null removes it.
     */
    @Override
    public PublicRoomItem_ onBind(OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PublicRoomItem_ onUnbind(OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PublicRoomItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PublicRoomItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's listener runs before the base handling of the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PublicRoomItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PublicRoomItem.Holder holder) {
        // Passes the visible share and pixel size of the row on to the listener, then to the base
        // class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Restores the defaults declared in PublicRoomItem, including NOT_JOINED rather than null for
     * joinState, so a reused model binds like a new one.
     */
    @Override
    public PublicRoomItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        setGlobalListener(null);
        setMatrixItem(null);
        setJoinState(JoinState.NOT_JOINED);
        setRoomAlias(null);
        setRoomTopic(null);
        setNbOfMembers(0);
        setAvatarRenderer(null);
        setJoinListener(null);
        super.reset();
        return this;
    }

    /**
     * These overrides only narrow the return type to PublicRoomItem_, so calls can keep chaining.
     */
    @Override
    public PublicRoomItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PublicRoomItem_ show() {
        super.show();
        return this;
    }

    @Override
    public PublicRoomItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PublicRoomItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PublicRoomItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PublicRoomItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PublicRoomItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PublicRoomItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public PublicRoomItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Replaces the layout given to the constructor, R.layout.item_public_room.
     */
    @Override
    public PublicRoomItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Lets a grid give this row a span other than the default.
     */
    @Override
    public PublicRoomItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
