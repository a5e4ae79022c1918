/*
 * Contract for consent handling. It covers setup and a user id setter, two UI entry points that
 * return a nullable Unit, and suspending load, save and reset operations. Load and reset complete
 * with a Boolean, and save completes with a String.
 */
package privacy;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages the user's consent.
 */
public interface ConsentManager {

    void initialize();

    @Nullable Unit showPreferences();

    @Nullable Unit showPrivacyOptions();

    @Nullable Object loadConsent(@NotNull Continuation<? super Boolean> continuation);

    @Nullable Object saveConsent(@NotNull Continuation<? super String> initializeCoroutine);

    @Nullable Object resetConsent(@NotNull Continuation<? super Boolean> continuation);

    void setUserId(@NotNull String userId);
}
