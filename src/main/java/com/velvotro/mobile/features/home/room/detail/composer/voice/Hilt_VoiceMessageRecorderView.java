/*
 * Injects the voice recorder view's dependencies through Hilt as soon as the view is built, while
 * it stays a ConstraintLayout. Each of the four constructors calls the matching super constructor
 * and then inject(). inject() gets the component from a ViewComponentManager that is created on
 * first use and then kept. It casts that component to VoiceMessageRecorderView_GeneratedInjector
 * and passes this view, cast to VoiceMessageRecorderView, so that subclass is the only one that
 * can be injected without a ClassCastException.
 */
package com.velvotro.mobile.features.home.room.detail.composer.voice;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VoiceMessageRecorderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Stays false until the first inject() call, so a later call, such as one from a subclass
   * constructor, does not inject the fields a second time.
   */
  private boolean injected;

  public Hilt_VoiceMessageRecorderView(Context context) {
    super(context);
    inject();
  }

  public Hilt_VoiceMessageRecorderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_VoiceMessageRecorderView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  /**
   * This constructor uses the four-argument ConstraintLayout constructor, which is marked for API
   * level 21 and above.
   */
  @TargetApi(21)
  public Hilt_VoiceMessageRecorderView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VoiceMessageRecorderView_GeneratedInjector) generatedComponent()).injectVoiceMessageRecorderView((VoiceMessageRecorderView) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first call and reused after that, so generatedComponent() always reads from the
    // same manager for this view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
