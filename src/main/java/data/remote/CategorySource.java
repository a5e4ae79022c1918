/*
 * Category contract with a FailureThresholdFlow accessor, plus suspending load and save calls,
 * where load also takes an int count.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import app.briefings4.FailureThresholdFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategorySource {
    @NotNull
    FailureThresholdFlow categoryFlow();

    @Nullable
    Object loadCategories(int count, @NotNull Continuation continuation);

    @Nullable
    Object saveCategories(@NotNull Continuation continuation);
}
