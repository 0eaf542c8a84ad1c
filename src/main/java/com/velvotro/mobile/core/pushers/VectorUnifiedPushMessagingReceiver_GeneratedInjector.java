/*
 * Declares the entry point, installed in Hilt's SingletonComponent, through which an existing
 * VectorUnifiedPushMessagingReceiver gets its fields filled. Only bindings reachable from that
 * component can be injected this way.
 */
package com.velvotro.mobile.core.pushers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorUnifiedPushMessagingReceiver.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface VectorUnifiedPushMessagingReceiver_GeneratedInjector {
  void injectVectorUnifiedPushMessagingReceiver(VectorUnifiedPushMessagingReceiver receiver);
}
