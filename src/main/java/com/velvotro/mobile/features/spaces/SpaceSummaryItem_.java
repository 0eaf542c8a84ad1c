/*
 * Adds the chainable setters, bind and visibility hooks and value equality that Epoxy uses to
 * manage SpaceSummaryItem. Each setter records the change through onMutation, writes the value
 * into the parent class and returns this. addTo registers the model with a controller, and the
 * pre- and post-bind checks confirm that no attribute changed after that. equals and hashCode
 * cover every attribute but count the listeners and renderer only by nullness, so two models built
 * from the same data compare equal even with new lambda instances.
 */
package com.velvotro.mobile.features.spaces;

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
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated file. Do not modify!
 */
public class SpaceSummaryItem_ extends SpaceSummaryItem implements GeneratedModel<SpaceSummaryItem.Holder>, SpaceSummaryItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * each stays null unless set.
   */
  private OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A new model starts with the Kotlin defaults: false flags, zero indent, null description and
   * listeners, and unset lateinit fields.
   */
  public SpaceSummaryItem_() {
    super();
  }

  /**
   * After the base class adds the model, addWithDebugValidation lets later changes be checked
   * against the model's state at the moment it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceSummaryItem.Holder object, final int position) {
    // Fails if any attribute changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceSummaryItem.Holder object, int position) {
    // The bound listener runs after bind, and the check that follows catches any change the bind
    // or the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SpaceSummaryItem_ onBind(OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    // onMutation runs before the field is written, so the base model can reject the change once
    // the model is fixed in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceSummaryItem_ onUnbind(OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Visibility hooks stored here are called from the two visibility overrides below.
   */
  public SpaceSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SpaceSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is optional; the parent's unbind runs first either way.
   */
  @Override
  public void unbind(SpaceSummaryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceSummaryItem.Holder object) {
    // Unlike unbind, the listener runs before the parent's handler here, and the same holds in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same pattern for every attribute setter below: mark the mutation, write through the parent's
   * property setter, and return this for chaining. The matching no-argument method reads the value
   * back.
   */
  public SpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  public SpaceSummaryItem_ matrixItem(@NonNull MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * Reading matrixItem before it is set throws, as with any lateinit.
   */
  @NonNull
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public SpaceSummaryItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @NonNull
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  /**
   * description accepts null; bind hides its view when it is null or empty.
   */
  public SpaceSummaryItem_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Nullable
  public String description() {
    return super.getDescription();
  }

  public SpaceSummaryItem_ countState(@NonNull UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  @NonNull
  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  /**
   * expanded drives the chevron's activated state when bound.
   */
  public SpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  public SpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  public SpaceSummaryItem_ canDrag(boolean canDrag) {
    onMutation();
    super.setCanDrag(canDrag);
    return this;
  }

  public boolean canDrag() {
    return super.getCanDrag();
  }

  public SpaceSummaryItem_ showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  public SpaceSummaryItem_ indent(int indent) {
    onMutation();
    super.setIndent(indent);
    return this;
  }

  public int indent() {
    return super.getIndent();
  }

  /**
   * The click setters take a function of View, matching the ClickListener properties of the
   * parent.
   */
  public SpaceSummaryItem_ toggleExpand(@Nullable Function1<? super View, Unit> toggleExpand) {
    onMutation();
    super.setToggleExpand(toggleExpand);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> toggleExpand() {
    return super.getToggleExpand();
  }

  public SpaceSummaryItem_ onMore(@Nullable Function1<? super View, Unit> onMore) {
    onMutation();
    super.setOnMore(onMore);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> onMore() {
    return super.getOnMore();
  }

  public SpaceSummaryItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  /**
   * The id overloads and the layout, span and visibility overrides below only narrow the return
   * type to this class, so chains keep access to the setters above; the parent does the work.
   */
  @Override
  public SpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceSummaryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceSummaryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh Holder, whose fields look up their views by id through bind.
   */
  @Override
  public SpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    return new SpaceSummaryItem.Holder();
  }

  @Override
  public SpaceSummaryItem_ reset() {
    // reset returns every hook and attribute to its declared default, then lets the parent reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelected(false);
    // matrixItem, avatarRenderer and countState are non-null lateinit properties whose setters
    // reject null, so they are cleared by writing the fields directly.
    super.matrixItem = null;
    super.avatarRenderer = null;
    super.setDescription(null);
    super.countState = null;
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setCanDrag(false);
    super.setShowSeparator(false);
    super.setIndent(0);
    super.setToggleExpand(null);
    super.setOnMore(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * Value equality over the parent's fields plus every attribute; Epoxy's diff uses it to decide
   * whether a row changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceSummaryItem_ that = (SpaceSummaryItem_) o;
    // Hooks compare only by nullness: two different lambdas count as equal here, but a lambda and
    // null do not.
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
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Null-safe comparison: two nulls match; otherwise equals decides.
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    // Like the hooks, the renderer compares only by whether it is set.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if ((getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)) {
      return false;
    }
    if ((getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null)) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getHasChildren() != that.getHasChildren()) {
      return false;
    }
    if (getCanDrag() != that.getCanDrag()) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    // indent compares by value, so moving a space to another depth counts as a change.
    if (getIndent() != that.getIndent()) {
      return false;
    }
    // Only the presence of toggleExpand, onMore and listener matters; bind shows the more button
    // from that same nullness.
    if ((getToggleExpand() == null) != (that.getToggleExpand() == null)) {
      return false;
    }
    if ((getOnMore() == null) != (that.getOnMore() == null)) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals with the usual 31 multiplier, so equal models get equal
    // hashes.
    int _result = super.hashCode();
    // Each nullable hook adds 1 when set and 0 when null, matching its nullness-only equality.
    // Example: a model with only onModelBoundListener set hashes differently from one with no
    // hooks, whatever lambda it holds.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    _result = 31 * _result + (getAvatarRenderer() != null ? 1 : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + (getCountState() != null ? getCountState().hashCode() : 0);
    _result = 31 * _result + (getExpanded() ? 1 : 0);
    _result = 31 * _result + (getHasChildren() ? 1 : 0);
    _result = 31 * _result + (getCanDrag() ? 1 : 0);
    _result = 31 * _result + (getShowSeparator() ? 1 : 0);
    // indent adds its own value rather than a 0 or 1 flag.
    _result = 31 * _result + getIndent();
    _result = 31 * _result + (getToggleExpand() != null ? 1 : 0);
    _result = 31 * _result + (getOnMore() != null ? 1 : 0);
    _result = 31 * _result + (getListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attributes, followed by the parent's string.
    return "SpaceSummaryItem_{" +
        "selected=" + getSelected() +
        ", matrixItem=" + getMatrixItem() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", description=" + getDescription() +
        ", countState=" + getCountState() +
        ", expanded=" + getExpanded() +
        ", hasChildren=" + getHasChildren() +
        ", canDrag=" + getCanDrag() +
        ", showSeparator=" + getShowSeparator() +
        ", indent=" + getIndent() +
        "}" + super.toString();
  }
}
