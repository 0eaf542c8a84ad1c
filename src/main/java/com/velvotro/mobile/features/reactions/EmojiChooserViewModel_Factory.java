/*
 * Produces EmojiChooserViewModel objects backed by an EmojiDataSource. The create method wraps the
 * data-source provider, get resolves it and calls newInstance, and newInstance runs the view model
 * constructor. The scope metadata is empty, so every get call yields a separate view model.
 */
package com.velvotro.mobile.features.reactions;

import com.velvotro.mobile.features.reactions.data.EmojiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmojiChooserViewModel_Factory implements Factory<EmojiChooserViewModel> {
  private final Provider<EmojiDataSource> emojiDataSourceProvider;

  public EmojiChooserViewModel_Factory(Provider<EmojiDataSource> emojiDataSourceProvider) {
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  @Override
  public EmojiChooserViewModel get() {
    // The data source is looked up at get time, so whether it is shared depends on the provider's
    // own binding.
    return newInstance(emojiDataSourceProvider.get());
  }

  public static EmojiChooserViewModel_Factory create(
      Provider<EmojiDataSource> emojiDataSourceProvider) {
    return new EmojiChooserViewModel_Factory(emojiDataSourceProvider);
  }

  public static EmojiChooserViewModel newInstance(EmojiDataSource emojiDataSource) {
    return new EmojiChooserViewModel(emojiDataSource);
  }
}
