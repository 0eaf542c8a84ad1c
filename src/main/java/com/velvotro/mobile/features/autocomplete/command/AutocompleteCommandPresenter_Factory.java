/*
 * Builds AutocompleteCommandPresenter instances that need one value supplied at call time, the
 * isCreateRoomCommandPresenterEnabled flag, along with three injected dependencies. Because get
 * takes that flag, the class does not implement Dagger's Factory interface.
 * AutocompleteCommandPresenter_Factory_Impl wraps it to expose the presenter's own Factory
 * interface instead. Context, the controller and VectorPreferences are read from their providers
 * on every get call, so each presenter receives whatever those providers return at that moment.
 */
package com.velvotro.mobile.features.autocomplete.command;

import android.content.Context;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutocompleteCommandPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteCommandController> controllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public AutocompleteCommandPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public AutocompleteCommandPresenter get(boolean isCreateRoomCommandPresenterEnabled) {
    // The flag goes first to match the presenter constructor's parameter order; for example,
    // get(true) builds a presenter with the flag true, a freshly obtained controller and the
    // current Context and VectorPreferences.
    return newInstance(isCreateRoomCommandPresenterEnabled, contextProvider.get(), controllerProvider.get(), vectorPreferencesProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, controllerProvider, vectorPreferencesProvider);
  }

  public static AutocompleteCommandPresenter newInstance(
      boolean isCreateRoomCommandPresenterEnabled, Context context,
      AutocompleteCommandController controller, VectorPreferences vectorPreferences) {
    // Builds the presenter directly from already resolved values, with no providers involved.
    return new AutocompleteCommandPresenter(isCreateRoomCommandPresenterEnabled, context, controller, vectorPreferences);
  }
}
