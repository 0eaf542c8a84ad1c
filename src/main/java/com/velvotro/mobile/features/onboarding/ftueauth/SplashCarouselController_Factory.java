/*
 * Creates SplashCarouselController objects for Dagger without any dependencies. The factory itself
 * is stateless, so create hands out one shared instance, while get() still builds a new controller
 * on every call.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashCarouselController_Factory implements Factory<SplashCarouselController> {
  @Override
  public SplashCarouselController get() {
    return newInstance();
  }

  public static SplashCarouselController_Factory create() {
    // Returns the single factory held in InstanceHolder. That class is initialized only on first
    // access, and JVM class initialization builds the instance exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static SplashCarouselController newInstance() {
    return new SplashCarouselController();
  }

  public static final class InstanceHolder {
    /**
     * Eager within the holder, but lazy overall, because the holder is not loaded until create()
     * is first called.
     */
    private static final SplashCarouselController_Factory INSTANCE = new SplashCarouselController_Factory();

    private InstanceHolder() {}
  }
}
