package app.storyteller2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.appconfiguration.InsertAppConfigurationSuspend;
import storyteller.config.StorytellerConfigurationEntity;

public interface StorytellerSource {
    @Nullable
    Object configure(@NotNull StorytellerConfigurationEntity storytellerConfigurationEntity, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);

    @NotNull
    Flow getStorytellerConfiguration();
}
