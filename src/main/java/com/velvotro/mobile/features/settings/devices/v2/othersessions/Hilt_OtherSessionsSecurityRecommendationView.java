/*
 * Base ConstraintLayout that lets Hilt inject OtherSessionsSecurityRecommendationView. Each
 * constructor calls inject right after its superclass constructor. inject is guarded by a flag,
 * builds a ViewComponentManager on first use, and hands this view to the component cast as
 * OtherSessionsSecurityRecommendationView_GeneratedInjector.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OtherSessionsSecurityRecommendationView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  
  private boolean injected;
  
  public Hilt_OtherSessionsSecurityRecommendationView(Context context) {
    super(context);
    inject();
  }
  
  public Hilt_OtherSessionsSecurityRecommendationView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  
  public Hilt_OtherSessionsSecurityRecommendationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
  
  @TargetApi(21)
  public Hilt_OtherSessionsSecurityRecommendationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created lazily with no lock, so this relies on every call coming from one
    // thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
  
  public ViewComponentManager createComponentManager() {
    // The false argument tells Hilt's ViewComponentManager that this view has no fragment
    // bindings, so it is injected from its activity's component only.
    return new ViewComponentManager(this, false);
  }
  
  public void inject() {
    if (!injected) {
      injected = true;
      ((OtherSessionsSecurityRecommendationView_GeneratedInjector) generatedComponent()).injectOtherSessionsSecurityRecommendationView((OtherSessionsSecurityRecommendationView) this);
    }
  }
}
