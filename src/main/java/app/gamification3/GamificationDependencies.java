/*
 * Bundles a GamificationRepository, the Android NotificationManager and a GamificationUseCase into
 * one immutable holder; all three are set once in the constructor and exposed as final fields.
 */
package app.gamification3;

import android.app.NotificationManager;

import app.gamification2.GamificationRepository;

import org.jetbrains.annotations.NotNull;

public final class GamificationDependencies {

    @NotNull
    public final GamificationRepository config;
    @NotNull
    public final NotificationManager notificationManager;
    @NotNull
    public final GamificationUseCase gamificationUseCase;

    /**
     * All three arguments are declared non-null.
     */
    public GamificationDependencies(
        @NotNull GamificationRepository config,
        @NotNull NotificationManager notificationManager,
        @NotNull GamificationUseCase gamificationUseCase) {
        this.config = config;
        this.notificationManager = notificationManager;
        this.gamificationUseCase = gamificationUseCase;
    }
}
