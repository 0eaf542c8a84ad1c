/*
 * Gives Dagger CommandAutocompletePolicy instances. The factory has no dependencies, so create()
 * always returns one shared factory held in InstanceHolder, while get() still builds a new policy
 * on every call.
 */
package com.velvotro.mobile.features.autocomplete.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommandAutocompletePolicy_Factory implements Factory<CommandAutocompletePolicy> {
  @Override
  public CommandAutocompletePolicy get() {
    return newInstance();
  }

  public static CommandAutocompletePolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandAutocompletePolicy newInstance() {
    return new CommandAutocompletePolicy();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE only when InstanceHolder is first used, which is the first create()
     * call, and class initialization makes that creation happen once even across threads.
     */
    private static final CommandAutocompletePolicy_Factory INSTANCE = new CommandAutocompletePolicy_Factory();

    private InstanceHolder() {
    }
  }
}
