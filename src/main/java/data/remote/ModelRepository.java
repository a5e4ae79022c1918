/*
 * Model contract. loadModels suspends and completes with a BriefingsConfigurationModel,
 * modelConfig and modelFlow return their values directly, and updateModel suspends and takes a
 * TimedItem.TimingType.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.notification9.TimedItem;
import briefing.BriefingsConfiguration;
import briefing.BriefingsUIConfigurationModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModelRepository {
    Object loadModels(@NotNull Continuation<? super briefing.BriefingsConfigurationModel> continuation);

    @NotNull
    BriefingsConfiguration modelConfig();

    @NotNull
    BriefingsUIConfigurationModel modelFlow();

    @Nullable
    Object updateModel(@NotNull TimedItem.TimingType timingType, @NotNull Continuation continuation);
}
