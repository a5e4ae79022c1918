/*
 * Supplies Storyteller configuration. configure is a suspend call that takes a configuration
 * entity and completes with Unit, and getStorytellerConfiguration exposes the configuration as a
 * Flow.
 */
package app.storyteller2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import storyteller.config.StorytellerConfigurationEntity;

public interface StorytellerSource {
    @Nullable
    Object configure(@NotNull StorytellerConfigurationEntity storytellerConfigurationEntity, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);

    @NotNull
    Flow getStorytellerConfiguration();
}
