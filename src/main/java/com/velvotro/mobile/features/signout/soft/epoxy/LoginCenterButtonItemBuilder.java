/*
 * Chainable builder interface for configuring a LoginCenterButtonItem_ model inside an Epoxy build
 * block. Every method returns the builder, so calls can follow one another. The id overloads give
 * the model its identity from longs, strings or a mix, and layout picks the layout resource. Four
 * setters attach bind, unbind and visibility callbacks typed to LoginCenterButtonItem_ and its
 * Holder.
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
public interface LoginCenterButtonItemBuilder {
  LoginCenterButtonItemBuilder id(long id);

  LoginCenterButtonItemBuilder id(long id1, long id2);

  LoginCenterButtonItemBuilder id(@Nullable CharSequence key);

  LoginCenterButtonItemBuilder id(@Nullable CharSequence key, long id);

  LoginCenterButtonItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * The varargs id forms let several keys or numbers together make up one id, and every value here
   * may be null.
   */
  LoginCenterButtonItemBuilder id(@Nullable Number... ids);

  LoginCenterButtonItemBuilder layout(@LayoutRes int layoutRes);

  LoginCenterButtonItemBuilder onBind(
      OnModelBoundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onUnbind(
      OnModelUnboundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Text and listener both accept null. The implementing model compares text by value but compares
   * the listener only by whether one is set.
   */
  LoginCenterButtonItemBuilder text(@Nullable String text);

  LoginCenterButtonItemBuilder listener(@Nullable Function1<? super View, Unit> listener);
}
