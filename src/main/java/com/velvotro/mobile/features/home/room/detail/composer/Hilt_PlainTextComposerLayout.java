/*
 * Base LinearLayout that fills PlainTextComposerLayout's injected fields as soon as the view is
 * constructed. Every constructor calls super first and then inject(). inject() obtains the view
 * component through a ViewComponentManager that is created on first use, casts it to
 * PlainTextComposerLayout_GeneratedInjector and injects this object. The injected flag limits
 * injection to one time per instance.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlainTextComposerLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_PlainTextComposerLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_PlainTextComposerLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PlainTextComposerLayout(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first request and reused afterwards, so every generatedComponent() call
    // reaches the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject(), from a subclass or
      // elsewhere, does nothing. The cast assumes this object is a PlainTextComposerLayout; any
      // other subclass would throw ClassCastException here.
      injected = true;
      ((PlainTextComposerLayout_GeneratedInjector) generatedComponent()).injectPlainTextComposerLayout((PlainTextComposerLayout) this);
    }
  }

  /**
   * The four-argument LinearLayout constructor that takes defStyleRes exists only from API 21,
   * which is why this constructor is marked for that level.
   */
  @TargetApi(21)
  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    inject();
  }
}
