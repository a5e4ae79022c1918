package app.device;

import analytics.AnalyticsEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Session-wide app identity and metadata plus suspending calls for config, events, settings and
 * profile.
 */
public interface AppSession {
    @Nullable
    Object fetchConfig(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    String getBuildId();

    long getInstallTime();

    @NotNull
    String getLocale();

    long getLastUpdateTime();

    @NotNull
    String getAppPackageName();

    @NotNull
    String getSessionId();

    @NotNull
    String getVersionName();

    /** The build's product flavour, e.g. "partnerProd". */
    @NotNull
    String getFlavor();

    /** The backend environment the build targets, e.g. "prod". */
    @NotNull
    String getEnvironment();

    /** "debug" or "release". */
    @NotNull
    String getBuildType();

    @Nullable
    Object sendEvent(@NotNull AnalyticsEvent event);

    /** Syncs the settings and answers the user id they hold (blank when there is none). */
    @Nullable
    Object syncSettings(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object updateProfile(@NotNull Continuation<? super String> continuation);
}
