/*
 * Lets a Hilt view component fill the injected fields of OtherSessionsView, such as its
 * controller, when handed the view.
 */
package com.velvotro.mobile.features.settings.devices.v2.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ViewComponent, which injects OtherSessionsView through this method.
 */
@OriginatingElement(
    topLevelClass = OtherSessionsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OtherSessionsView_GeneratedInjector {
  void injectOtherSessionsView(OtherSessionsView otherSessionsView);
}
