/*
 * Base view for OtherSessionsView that injects its Hilt dependencies as soon as it is constructed.
 * Every constructor ends by calling inject, which takes the component from a lazily created
 * ViewComponentManager. It then casts that component to the view's injector interface. A flag
 * keeps injection from running more than once.
 */
package com.velvotro.mobile.features.settings.devices.v2.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OtherSessionsView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager is first called.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_OtherSessionsView(Context context) {
    super(context);
    // Injection runs here, so injected members are set before any code that follows in the
    // subclass constructor.
    inject();
  }

  public Hilt_OtherSessionsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_OtherSessionsView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_OtherSessionsView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and not final, so a subclass can supply a different manager; componentManager calls it
   * only once.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    // Creates the manager on first use and reuses it afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // Guards against a second injection if inject is called again after construction.
    if (!injected) {
      injected = true;
      ((OtherSessionsView_GeneratedInjector) generatedComponent()).injectOtherSessionsView((OtherSessionsView) this);
    }
  }
}
