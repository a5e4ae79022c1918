/*
 * Share contract. shareItem and shareItems suspend on a Kotlin Continuation, and shareItems takes
 * a raw ArrayList and completes with Unit. shareTargets returns a ValidCookiesFlow directly.
 */
package data.remote;

import app.cookies2.ValidCookiesFlow;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareSource {
    @Nullable
    Object shareItem(@NotNull Continuation continuation);

    @Nullable
    Object shareItems(@NotNull ArrayList items, @NotNull Continuation<? super kotlin.Unit> continuation);

    @NotNull
    ValidCookiesFlow shareTargets();
}
