package app.notification8;

import app.appconfiguration.InsertAppConfigurationSuspend;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Single suspending write of a list of items; may return the suspended marker.
 */
public interface FeedItemStore {
    @Nullable
    Object store(@NotNull ArrayList arrayList, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);
}
