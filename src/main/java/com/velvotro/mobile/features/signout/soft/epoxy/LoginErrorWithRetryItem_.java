/*
 * Epoxy model for the login error row with a retry action, built on LoginErrorWithRetryItem and
 * exposed to controllers through the LoginErrorWithRetryItemBuilder setters. A controller chains
 * text(), listener() and the id overloads, then calls addTo(). From then on the pre-bind and
 * post-bind hooks check that the model was not changed after being added. equals and hashCode
 * decide whether Epoxy's diff rebinds the row: text is compared by value, while every listener is
 * compared only by whether it is set. The optional bound, unbound and visibility listeners run
 * around the parent's own bind, unbind and visibility work.
 */
package com.velvotro.mobile.features.signout.soft.epoxy;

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

public class LoginErrorWithRetryItem_ extends LoginErrorWithRetryItem implements GeneratedModel<LoginErrorWithRetryItem.Holder>, LoginErrorWithRetryItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means nothing is called, and reset() sets all four back to null.
   */
  private OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first; addWithDebugValidation then records its state, so the later
   * validateStateHasNotChangedSinceAdded checks have something to compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Decides whether Epoxy treats two models as the same row. A new lambda never counts as a change
   * on its own: two models with text "Error" and different non-null listeners are equal, so the
   * diff does not rebind the row just because a listener was replaced.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoginErrorWithRetryItem_)) return false;
    if (!super.equals(o)) return false;
    LoginErrorWithRetryItem_ that = (LoginErrorWithRetryItem_) o;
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
    // Null-safe value comparison: two null texts are equal, and a null text never equals a
    // non-null one.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // Only presence is compared, because lambdas have no useful equality.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: each listener adds 1 or 0, and a null text adds 0.
   * For example, with no listeners and a null text, each step is just result = 31 * result.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the text; listeners are left out.
   */
  @Override
  public String toString() {
    return "LoginErrorWithRetryItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }

  /**
   * The holder is created empty; it finds its views later, when Epoxy binds it to an inflated
   * view.
   */
  @Override
  public LoginErrorWithRetryItem.Holder createNewHolder(ViewParent parent) {
    return new LoginErrorWithRetryItem.Holder();
  }

  /**
   * Runs the bound listener first and then validates, so a listener that edits the model during
   * the bind is caught here.
   */
  @Override
  public void handlePostBind(final LoginErrorWithRetryItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if a setter ran between addTo() and the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoginErrorWithRetryItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like every setter here, calls onMutation() before storing, so the parent can detect changes
   * made after the model was added, and returns this for chaining.
   */
  @Override
  public LoginErrorWithRetryItem_ onBind(
      OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onUnbind(
      OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user's listener sees the new visibility state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, LoginErrorWithRetryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: listener first, then the parent, with the percentages and pixel sizes
   * passed unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoginErrorWithRetryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Here the order is reversed: the parent unbinds first, and the listener then sees the holder
   * after the parent has finished with it.
   */
  @Override
  public void unbind(LoginErrorWithRetryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Setting null is allowed; equals and hashCode treat a null text as a value of its own.
   */
  @Override
  public LoginErrorWithRetryItem_ text(@Nullable String text) {
    onMutation();
    setText(text);
    return this;
  }

  /**
   * Getter pair of the setter above; it has the same name but no argument and no mutation check.
   */
  public @Nullable String text() {
    return getText();
  }

  /**
   * The click handler for the retry action; equals only cares whether it is null.
   */
  @Override
  public LoginErrorWithRetryItem_ listener(@Nullable Function1<? super View, Unit> listener) {
    onMutation();
    setListener(listener);
    return this;
  }

  public @Nullable Function1<? super View, Unit> listener() {
    return getListener();
  }

  /**
   * The overloads below only narrow the return type to this class, so calls can still be chained
   * after layout, id, show or hide.
   */
  @Override
  public LoginErrorWithRetryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears this class's listeners and both properties to null before the parent's reset, so a
   * reused model starts with no text and no callbacks.
   */
  @Override
  public LoginErrorWithRetryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setText(null);
    setListener(null);
    super.reset();
    return this;
  }

  /**
   * Passes the callback to the parent and returns this for chaining.
   */
  @Override
  public LoginErrorWithRetryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
