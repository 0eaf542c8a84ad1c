/*
 * Supplies EmojiRecyclerAdapter objects that need no dependencies. The create method returns one
 * shared factory from a holder class, and get, through newInstance, builds a new adapter on every
 * call.
 */
package com.velvotro.mobile.features.reactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmojiRecyclerAdapter_Factory implements Factory<EmojiRecyclerAdapter> {
  @Override
  public EmojiRecyclerAdapter get() {
    return newInstance();
  }

  public static EmojiRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiRecyclerAdapter newInstance() {
    return new EmojiRecyclerAdapter();
  }

  /**
   * Class initialization of this holder builds the shared factory once, on first use.
   */
  public static final class InstanceHolder {
    private static final EmojiRecyclerAdapter_Factory INSTANCE = new EmojiRecyclerAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
