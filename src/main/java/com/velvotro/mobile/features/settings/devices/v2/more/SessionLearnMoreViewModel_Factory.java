/*
 * Builds SessionLearnMoreViewModel instances from a caller-supplied initial view state, with
 * nothing injected; get and the static newInstance both end in the same constructor call.
 */
package com.velvotro.mobile.features.settings.devices.v2.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionLearnMoreViewModel_Factory {
  public SessionLearnMoreViewModel_Factory() {
  }

  // Takes the state at call time rather than from a provider, so each call yields a new view
  // model.
  public SessionLearnMoreViewModel get(SessionLearnMoreViewState initialState) {
    return newInstance(initialState);
  }

  public static SessionLearnMoreViewModel_Factory create() {
    return new SessionLearnMoreViewModel_Factory();
  }

  public static SessionLearnMoreViewModel newInstance(SessionLearnMoreViewState initialState) {
    return new SessionLearnMoreViewModel(initialState);
  }
}
