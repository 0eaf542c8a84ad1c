/*
 * Builder view of SettingsButtonItem, used by settingsButtonItem: each setter records one
 * attribute and returns the builder so calls can be chained, and bind later reads those
 * attributes.
 */
package com.velvotro.mobile.features.discovery;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvotro.mobile.core.epoxy.attributes.ButtonStyle;
import com.velvotro.mobile.core.resources.ColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link SettingsButtonItem} models.
 */
@EpoxyBuildScope
public interface SettingsButtonItemBuilder {

  /**
   * Each id overload sets the model's single Epoxy id from the given numbers or keys.
   */
  SettingsButtonItemBuilder id(long id);

  SettingsButtonItemBuilder id(long id1, long id2);

  SettingsButtonItemBuilder id(@Nullable CharSequence key);

  SettingsButtonItemBuilder id(@Nullable CharSequence key, long id);

  SettingsButtonItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SettingsButtonItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the item_settings_button layout; the replacement must contain the button that the
   * holder binds.
   */
  SettingsButtonItemBuilder layout(@LayoutRes int layoutRes);

  SettingsButtonItemBuilder onBind(OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onUnbind(OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  /**
   * Lets the item span a chosen number of columns in a grid.
   */
  SettingsButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required, because bind reads it to colour the text.
   */
  SettingsButtonItemBuilder colorProvider(@NonNull ColorProvider colorProvider);

  SettingsButtonItemBuilder buttonTitle(@Nullable String buttonTitle);

  /**
   * When non-null it takes precedence over buttonTitle at bind.
   */
  SettingsButtonItemBuilder buttonTitleId(@Nullable @StringRes Integer buttonTitleId);

  /**
   * POSITIVE is used when this is never set.
   */
  SettingsButtonItemBuilder buttonStyle(@NonNull ButtonStyle buttonStyle);

  SettingsButtonItemBuilder buttonClickListener(@Nullable Function1<? super View, Unit> buttonClickListener);
}
