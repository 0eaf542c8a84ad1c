/*
 * Base ConstraintLayout that fills VectorInviteView's fields from Hilt's view-level component.
 * Every constructor calls inject() right after the superclass constructor, so the fields are set
 * before the subclass constructor body runs. The component manager is created on first use.
 */
package com.velvotro.mobile.features.invite;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VectorInviteView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private boolean injected;

  private ViewComponentManager componentManager;

  public void inject() {
    if (!injected) {
      // Setting the flag first means that, across all four constructors and any later calls,
      // injection happens at most once.
      injected = true;
      ((VectorInviteView_GeneratedInjector) this.generatedComponent()).injectVectorInviteView((VectorInviteView) this);
    }
  }

  public Hilt_VectorInviteView(Context context) {
    super(context);
    inject();
  }

  public Hilt_VectorInviteView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_VectorInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * This constructor form of ConstraintLayout needs API 21, hence the TargetApi annotation.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_VectorInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent(){
    return this.componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager(){
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager(){
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return this.componentManager;
  }
}
