package app.device;

import analytics.AnalyticsEvent;

import app.analytics.CommonUserPropertiesContinuation;
import app.appinfo.AppInfoConsentContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import settings.SettingsSyncContinuation;

/**
 * Session-wide app identity and metadata plus suspending calls for config, events, settings and
 * profile.
 */
public interface AppSession {
    @Nullable
    Object fetchConfig(@NotNull CommonUserPropertiesContinuation continuation);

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

    @Nullable
    Object sendEvent(@NotNull AnalyticsEvent event);

    @Nullable
    Object syncSettings(@NotNull SettingsSyncContinuation continuation);

    @Nullable
    Object updateProfile(@NotNull AppInfoConsentContinuation continuation);
}
