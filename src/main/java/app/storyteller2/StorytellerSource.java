package app.storyteller2;

import j4.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.appconfiguration.InsertAppConfigurationSuspend;
import storyteller.config.StorytellerConfigurationEntity;

public interface StorytellerSource {
    @Nullable
    Object configure(@NotNull StorytellerConfigurationEntity storytellerConfigurationEntity, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);

    @NotNull
    k_2 getStorytellerConfiguration();
}
