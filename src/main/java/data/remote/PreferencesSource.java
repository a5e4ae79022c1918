package data.remote;

import kotlin.coroutines.Continuation;
import briefing.BriefingsConfigurationModel;
import briefing.TimeWindowModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Preference storage. Most calls suspend; isPreferenceEnabled answers synchronously for one time
 * window.
 */
public interface PreferencesSource {
    @Nullable
    Object applyPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object clearPreferences(@NotNull Continuation continuation);

    @Nullable
    Object fetchPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    boolean isPreferenceEnabled(@NotNull TimeWindowModel timeWindow);

    @Nullable
    Object loadPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object preferencesFlow(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object resetPreferences(@NotNull Continuation<? super @NotNull Boolean> continuation);

    @Nullable
    Object savePreferences(@Nullable BriefingsConfigurationModel configuration, @NotNull Continuation continuation);

    /**
     * Takes a raw long time.
     */
    @Nullable
    Object setLastSyncTime(long time, @NotNull Continuation continuation);

    /**
     * A null timestamp is allowed.
     */
    @Nullable
    Object setOptionalTimestamp(@Nullable Long timestamp, @NotNull Continuation continuation);

    /**
     * Stores a boolean flag together with a time.
     */
    @Nullable
    Object setTimedFlag(long time, boolean flag, @NotNull Continuation continuation);

    @Nullable
    Object togglePreference(@NotNull TimeWindowModel timeWindow, @NotNull Continuation continuation);
}
