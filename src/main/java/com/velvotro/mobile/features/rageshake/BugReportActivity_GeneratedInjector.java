/*
 * Declares the method through which the activity component fills the injected members of a
 * BugReportActivity, and it is installed in ActivityComponent.
 */
package com.velvotro.mobile.features.rageshake;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
        topLevelClass = BugReportActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BugReportActivity_GeneratedInjector {
    // Called with the activity cast from Hilt_BugReportActivity.inject().
    void injectBugReportActivity(BugReportActivity activity);
}
