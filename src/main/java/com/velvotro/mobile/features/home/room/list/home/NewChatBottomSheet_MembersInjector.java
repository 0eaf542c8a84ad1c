/*
 * Sets the single injected field of a NewChatBottomSheet, its navigator. injectMembers resolves
 * the navigator provider on each call and writes the result through injectNavigator. That method
 * assigns the field directly, so it can also be called alone with any navigator.
 */
package com.velvotro.mobile.features.home.room.list.home;

import com.velvotro.mobile.features.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewChatBottomSheet_MembersInjector implements MembersInjector<NewChatBottomSheet> {
  private final Provider<Navigator> navigatorProvider;

  public NewChatBottomSheet_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewChatBottomSheet> create(Provider<Navigator> navigatorProvider) {
    return new NewChatBottomSheet_MembersInjector(navigatorProvider);
  }

  // Call this before the sheet first uses navigator. Calling it again replaces the reference.
  @Override
  public void injectMembers(NewChatBottomSheet instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.NewChatBottomSheet.navigator")
  public static void injectNavigator(NewChatBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
