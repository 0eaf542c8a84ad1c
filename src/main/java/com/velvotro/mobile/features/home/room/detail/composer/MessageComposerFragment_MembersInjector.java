/*
 * Fills eight fields of an existing MessageComposerFragment from providers that are stored at
 * construction. injectMembers asks each provider once, in a fixed order, and hands the value to a
 * matching static setter that assigns one field directly. The fields must therefore be visible
 * from this package. Nothing checks for null or for a field that is already set, so a second
 * injectMembers call overwrites all eight.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.analytics.errors.ErrorTracker;
import com.velvotro.mobile.features.attachments.ShareIntentHandler;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.AutoCompleter;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  // None of these providers is called before injectMembers, so creating the injector resolves no
  // dependency.
  private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  // Each of the eight parameter types appears only once, so passing the providers in the wrong
  // order fails to compile rather than miswiring a field.
  public MessageComposerFragment_MembersInjector(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.sessionProvider = sessionProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<MessageComposerFragment> create(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new MessageComposerFragment_MembersInjector(autoCompleterFactoryProvider, avatarRendererProvider, shareIntentHandlerProvider, vectorPreferencesProvider, vectorFeaturesProvider, buildMetaProvider, sessionProvider, errorTrackerProvider);
  }

  // Fields are written in declaration order. If a provider throws, the fields before it are
  // already set and the ones after it stay untouched.
  @Override
  public void injectMembers(MessageComposerFragment instance) {
    injectAutoCompleterFactory(instance, autoCompleterFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    // The session is taken from its provider at injection time, so the fragment keeps whichever
    // Session the provider returns at that moment.
    injectSession(instance, sessionProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  // The annotation records the full name of the field this setter writes. The setter itself is a
  // plain assignment with no null check, and it can be called alone to set just this field.
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.autoCompleterFactory")
  public static void injectAutoCompleterFactory(MessageComposerFragment instance,
      AutoCompleter.Factory autoCompleterFactory) {
    instance.autoCompleterFactory = autoCompleterFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.avatarRenderer")
  public static void injectAvatarRenderer(MessageComposerFragment instance,
      AvatarRenderer avatarRenderer) {
    // The same pattern holds for each setter below: one direct field write of the value passed in.
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.shareIntentHandler")
  public static void injectShareIntentHandler(MessageComposerFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.vectorPreferences")
  public static void injectVectorPreferences(MessageComposerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.vectorFeatures")
  public static void injectVectorFeatures(MessageComposerFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.buildMeta")
  public static void injectBuildMeta(MessageComposerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.session")
  public static void injectSession(MessageComposerFragment instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment.errorTracker")
  public static void injectErrorTracker(MessageComposerFragment instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
