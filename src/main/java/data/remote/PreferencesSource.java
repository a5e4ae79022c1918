/*
 * Preference contract in which nearly every call suspends and completes with a Boolean through a
 * Kotlin Continuation. clearPreferences instead completes with a BriefingsConfigurationModel, and
 * setLastSyncTime leaves its result type untyped. Only isPreferenceEnabled answers synchronously,
 * by checking one BriefingsConfigurationModel.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import briefing.BriefingsConfigurationModel;
import briefing.TimeWindowModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferencesSource {
    @Nullable
    Object applyPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object clearPreferences(@NotNull Continuation<? super @NotNull BriefingsConfigurationModel> continuation);

    @Nullable
    Object fetchPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    boolean isPreferenceEnabled(@NotNull BriefingsConfigurationModel configuration);

    @Nullable
    Object loadPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object preferencesFlow(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object resetPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    /**
     * The time window may be null, unlike the configuration arguments of the other methods.
     */
    @Nullable
    Object savePreferences(@Nullable TimeWindowModel timeWindow, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object setLastSyncTime(long time, @NotNull Continuation continuation);

    /**
     * setOptionalTimestamp takes a boxed Long that may be null, whereas setLastSyncTime and
     * setTimedFlag take a primitive long that cannot be null.
     */
    @Nullable
    Object setOptionalTimestamp(@Nullable Long timestamp, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object setTimedFlag(long time, boolean flag, @NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object togglePreference(@NotNull BriefingsConfigurationModel configuration, @NotNull Continuation<? super @NotNull Boolean> continuation);
}
