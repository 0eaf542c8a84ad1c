/*
 * Chainable builder interface for configuring a LoginErrorWithRetryItem_ model inside an Epoxy
 * build block. It has the same members as LoginCenterButtonItemBuilder, and each method returns
 * the builder so calls can be chained. The id overloads set identity from longs, strings or
 * numbers, and layout selects the layout resource. Four setters attach bind, unbind and visibility
 * callbacks typed to LoginErrorWithRetryItem_ and its Holder.
 */
package com.velvotro.mobile.features.signout.soft.epoxy;

import android.view.View;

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

@EpoxyBuildScope
public interface LoginErrorWithRetryItemBuilder {
  LoginErrorWithRetryItemBuilder id(long id);

  LoginErrorWithRetryItemBuilder id(long id1, long id2);

  LoginErrorWithRetryItemBuilder id(@Nullable CharSequence key);

  LoginErrorWithRetryItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs forms let several keys together make up the model's id, and every key here may be
   * null.
   */
  LoginErrorWithRetryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoginErrorWithRetryItemBuilder id(@Nullable Number... ids);

  LoginErrorWithRetryItemBuilder layout(@LayoutRes int layoutRes);

  LoginErrorWithRetryItemBuilder onBind(
      OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onUnbind(
      OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * text takes a nullable string and listener takes a nullable Kotlin function of a View. Both
   * return the builder so the chain can continue.
   */
  LoginErrorWithRetryItemBuilder text(@Nullable String text);

  LoginErrorWithRetryItemBuilder listener(@Nullable Function1<? super View, Unit> listener);
}
