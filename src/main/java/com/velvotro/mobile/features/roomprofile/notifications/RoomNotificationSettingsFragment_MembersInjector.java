/*
 * Fills the three injected fields of RoomNotificationSettingsFragment: its view-model factory, its
 * settings controller and its avatar renderer. The injector keeps one Provider per field. In
 * injectMembers it asks each provider for a value and passes that value to a public static setter,
 * which writes the field directly. The fields are written in a fixed order, view-model factory
 * first, and no value is checked for null. Because the setters are static and public, a single
 * field can also be set without going through the providers.
 */
package com.velvotro.mobile.features.roomprofile.notifications;

import com.velvotro.mobile.features.home.AvatarRenderer;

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
    "KotlinInternalInJava"
})
public final class RoomNotificationSettingsFragment_MembersInjector implements MembersInjector<RoomNotificationSettingsFragment> {
  // Source of the factory that builds RoomNotificationSettingsViewModel from an initial view
  // state.
  private final Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomNotificationSettingsFragment_MembersInjector(
      Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomNotificationSettingsControllerProvider = roomNotificationSettingsControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  // Static entry that builds the injector from its three providers, taking them in the same order
  // as the constructor.
  public static MembersInjector<RoomNotificationSettingsFragment> create(
      Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomNotificationSettingsFragment_MembersInjector(viewModelFactoryProvider, roomNotificationSettingsControllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomNotificationSettingsFragment instance) {
    // Each get() is made at injection time, so with unscoped bindings every injected fragment
    // receives its own controller and renderer.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoomNotificationSettingsController(instance, roomNotificationSettingsControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // Assigns the field directly from outside the fragment class, so that field must not be private.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.notifications.RoomNotificationSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(RoomNotificationSettingsFragment instance,
      RoomNotificationSettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Stores whatever controller it is given, including null, with no check.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.notifications.RoomNotificationSettingsFragment.roomNotificationSettingsController")
  public static void injectRoomNotificationSettingsController(
      RoomNotificationSettingsFragment instance,
      RoomNotificationSettingsController roomNotificationSettingsController) {
    instance.roomNotificationSettingsController = roomNotificationSettingsController;
  }

  // Like the other setters, this one overwrites any value already in the field.
  @InjectedFieldSignature("com.velvotro.mobile.features.roomprofile.notifications.RoomNotificationSettingsFragment.avatarRenderer")
  public static void injectAvatarRenderer(RoomNotificationSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
