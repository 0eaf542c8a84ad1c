/*
 * Chained builder contract for a policy row model, implemented by PolicyItem_: each call sets one
 * value and returns the builder, so several calls can be strung together in one expression. The
 * setters cover the row id, layout, check state, title and subtitle, padding, click and check
 * listeners, span size, and bind and visibility callbacks.
 */
package com.velvotro.mobile.features.login.terms;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface PolicyItemBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers; PolicyItem_ passes each of them
   * straight to the Epoxy base model, which turns them into the row's id.
   */
  PolicyItemBuilder id(long id);

  PolicyItemBuilder id(long id1, long id2);

  PolicyItemBuilder id(@Nullable CharSequence key);

  PolicyItemBuilder id(@Nullable CharSequence key, long id);

  PolicyItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PolicyItemBuilder id(@Nullable Number... ids);

  PolicyItemBuilder layout(@LayoutRes int layoutRes);

  PolicyItemBuilder checked(boolean checked);

  PolicyItemBuilder title(@Nullable String title);

  PolicyItemBuilder subtitle(@Nullable String subtitle);

  PolicyItemBuilder horizontalPadding(@Nullable Integer horizontalPadding);

  /**
   * There are two checkChangeListener overloads, one taking a plain CompoundButton listener and
   * one taking a model-aware listener; both set the same property, so whichever is called last
   * wins.
   */
  PolicyItemBuilder checkChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkChangeListener);

  PolicyItemBuilder clickListener(@Nullable Function1<? super View, Unit> clickListener);

  PolicyItemBuilder checkChangeListener(
      @Nullable OnModelCheckedChangeListener<PolicyItem_, PolicyItem.Holder> checkChangeListener);

  PolicyItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PolicyItemBuilder onBind(
      OnModelBoundListener<PolicyItem_, PolicyItem.Holder> onModelBoundListener);

  PolicyItemBuilder onUnbind(
      OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> onModelUnboundListener);

  PolicyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> onModelVisibilityStateChangedListener);

  PolicyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> onModelVisibilityChangedListener);
}
