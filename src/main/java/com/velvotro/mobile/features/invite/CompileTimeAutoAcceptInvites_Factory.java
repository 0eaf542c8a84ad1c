/*
 * Supplies CompileTimeAutoAcceptInvites objects to Dagger. The class takes no constructor
 * arguments, so one shared factory can serve every caller.
 */
package com.velvotro.mobile.features.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompileTimeAutoAcceptInvites_Factory implements Factory<CompileTimeAutoAcceptInvites> {
  @Override
  public CompileTimeAutoAcceptInvites get() {
    // Builds a fresh object on each call, because the empty scope metadata means nothing here
    // caches the result.
    return newInstance();
  }

  public static CompileTimeAutoAcceptInvites_Factory create() {
    // The holder class is initialized only on first access, so the shared factory is created
    // lazily and exactly once under JVM class-loading rules.
    return InstanceHolder.INSTANCE;
  }

  public static CompileTimeAutoAcceptInvites newInstance() {
    return new CompileTimeAutoAcceptInvites();
  }

  public static final class InstanceHolder {
    private static final CompileTimeAutoAcceptInvites_Factory INSTANCE = new CompileTimeAutoAcceptInvites_Factory();

    private InstanceHolder() {
    }
  }
}
