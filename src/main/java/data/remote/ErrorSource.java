/*
 * Error contract where errors are reported and cleared through suspending calls and observed
 * through a KeyFlow, and errorScope returns a plain kotlinx Flow. reportError accepts a null
 * Throwable.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorSource {
    @Nullable
    Object clearErrors(@NotNull Continuation continuation);

    @NotNull
    KeyFlow errorFlow();

    @NotNull
    Flow errorScope();

    @Nullable
    Object reportError(@Nullable Throwable throwable, @NotNull Continuation continuation);
}
