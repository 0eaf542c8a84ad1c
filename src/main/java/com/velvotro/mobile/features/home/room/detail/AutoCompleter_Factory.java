/*
 * Builds AutoCompleter instances that need two values known only at the call site, a room id and a
 * thread-timeline flag, plus seven dependencies supplied through Provider objects. The constructor
 * and create only store the providers, and no dependency is obtained until get runs. get reads one
 * value from each provider on every call and passes them, with the two call-site arguments, to
 * newInstance, which calls the AutoCompleter constructor. Whether repeated get calls share the
 * same Session or presenter objects depends on how each Provider was bound, not on this class.
 */
package com.velvotro.mobile.features.home.room.detail;

import com.velvotro.mobile.features.autocomplete.command.AutocompleteCommandPresenter;
import com.velvotro.mobile.features.autocomplete.command.CommandAutocompletePolicy;
import com.velvotro.mobile.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import com.velvotro.mobile.features.autocomplete.member.AutocompleteMemberPresenter;
import com.velvotro.mobile.features.autocomplete.room.AutocompleteRoomPresenter;
import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoCompleter_Factory {
  // The seven providers are held for the life of the factory and read only inside get. None is
  // checked for null here, so a null provider is only noticed when get dereferences it.
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;

  private final Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider;

  private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider;

  private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

  public AutoCompleter_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
    this.autocompleteCommandPresenterFactoryProvider = autocompleteCommandPresenterFactoryProvider;
    this.autocompleteMemberPresenterFactoryProvider = autocompleteMemberPresenterFactoryProvider;
    this.autocompleteRoomPresenterProvider = autocompleteRoomPresenterProvider;
    this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
  }

  // Same as calling the constructor with the same seven providers in the same order; no provider
  // is resolved yet.
  public static AutoCompleter_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    return new AutoCompleter_Factory(sessionProvider, avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterFactoryProvider, autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteEmojiPresenterProvider);
  }

  // Takes dependencies that are already resolved and forwards them to the AutoCompleter
  // constructor in the same order, with roomId and isThreadTimeLine first. It can build an
  // instance without any Provider at all.
  public static AutoCompleter newInstance(String roomId, boolean isThreadTimeLine,
      Session session, AvatarRenderer avatarRenderer,
      CommandAutocompletePolicy commandAutocompletePolicy,
      AutocompleteCommandPresenter.Factory autocompleteCommandPresenterFactory,
      AutocompleteMemberPresenter.Factory autocompleteMemberPresenterFactory,
      AutocompleteRoomPresenter autocompleteRoomPresenter,
      AutocompleteEmojiPresenter autocompleteEmojiPresenter) {
    return new AutoCompleter(roomId, isThreadTimeLine, session, avatarRenderer, commandAutocompletePolicy, autocompleteCommandPresenterFactory, autocompleteMemberPresenterFactory, autocompleteRoomPresenter, autocompleteEmojiPresenter);
  }

  // Resolves every provider on each call, in declaration order from session to the emoji
  // presenter. Two calls for rooms !a and !b therefore make fourteen Provider.get calls. roomId
  // and isThreadTimeLine are passed through unchanged and are not validated.
  public AutoCompleter get(String roomId, boolean isThreadTimeLine) {
    return newInstance(roomId, isThreadTimeLine, sessionProvider.get(), avatarRendererProvider.get(), commandAutocompletePolicyProvider.get(), autocompleteCommandPresenterFactoryProvider.get(), autocompleteMemberPresenterFactoryProvider.get(), autocompleteRoomPresenterProvider.get(), autocompleteEmojiPresenterProvider.get());
  }
}
