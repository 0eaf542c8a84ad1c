/*
 * Fills SearchFragment's controller field: injectMembers() takes one SearchResultController from
 * the provider given to create() or the constructor and passes it to the static
 * injectController().
 */
package com.velvotro.mobile.features.home.room.detail.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchResultController> controllerProvider;

  public SearchFragment_MembersInjector(Provider<SearchResultController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchResultController> controllerProvider) {
    return new SearchFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is queried on every call, so each injection gets whatever instance the provider
    // returns at that moment.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.search.SearchFragment.controller")
  public static void injectController(SearchFragment instance,
      SearchResultController controller) {
    // This is a direct field write from another class, so SearchFragment.controller cannot be
    // private.
    instance.controller = controller;
  }
}
