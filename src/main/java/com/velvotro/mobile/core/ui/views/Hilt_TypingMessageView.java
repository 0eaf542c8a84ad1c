/*
 * Injects dependencies into a TypingMessageView as soon as it is built: each of the four
 * constructors calls inject(), which asks the view's component for the injector and passes this
 * view to it. The ViewComponentManager is created on first use and then reused, and the injected
 * flag limits injection to a single pass.
 */
package com.velvotro.mobile.core.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TypingMessageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_TypingMessageView(Context context) {
    super(context);
    inject();
  }

  public Hilt_TypingMessageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_TypingMessageView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_TypingMessageView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called once per view, from componentManager(); a subclass can override it to supply a
   * different manager.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    // The first inject() call, made from a constructor, is normally what builds the manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Every constructor calls this. The casts need the component to implement
   * TypingMessageView_GeneratedInjector and this object to be an TypingMessageView, or a
   * ClassCastException is thrown.
   */
  public void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((TypingMessageView_GeneratedInjector) generatedComponent()).injectTypingMessageView((TypingMessageView) this);
    }
  }
}
