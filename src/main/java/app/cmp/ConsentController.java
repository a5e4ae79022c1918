package app.cmp;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The toolbar (Ribbon) SDK's side of the user's consent: deletes the data it holds for the user and
 * hands it the user's consent string. Both are suspending calls (the result may be the suspension
 * marker).
 */
public interface ConsentController {

    @Nullable
    Object deleteUserData(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object sendUserConsent(@NotNull String consentString, @NotNull Continuation<? super Unit> $completion);
}
