/*
 * Base LinearLayout for ReactionButton that performs Hilt field injection at construction time.
 * Each of the four constructors runs the matching LinearLayout constructor and then inject(),
 * which gets the generated component through the lazily built ViewComponentManager, casts it to
 * ReactionButton_GeneratedInjector and injects this view.
 */
package com.velvotro.mobile.features.reactions.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ReactionButton extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so any later inject() call does nothing.
   */
  private boolean injected = false;

  public Hilt_ReactionButton(Context context) {
    super(context);
    inject();
  }

  public Hilt_ReactionButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ReactionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_ReactionButton(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The cast to ReactionButton means only a ReactionButton instance can be injected; any other
   * subclass would throw ClassCastException here.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ReactionButton_GeneratedInjector) generatedComponent()).injectReactionButton((ReactionButton) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use, with no locking around the check.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
