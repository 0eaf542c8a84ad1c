package com.velvotro.mobile.core.services;

import org.jetbrains.annotations.NotNull;

public interface GuardServiceStarter {
    void start();

    void stop();

    /**
     * No-op bodies for start and stop, usable by implementations that need neither.
     */
    final class DefaultImpls {
        public static void start(@NotNull GuardServiceStarter starter) {}

        public static void stop(@NotNull GuardServiceStarter starter) {}
    }
}
