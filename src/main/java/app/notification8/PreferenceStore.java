package app.notification8;

import app.appconfiguration.InsertAppConfigurationSuspend;

import j4.k_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getDataStore accepts a null name and never returns null; updateItems may suspend.
 */
public interface PreferenceStore {
    @NotNull
    k_2 getDataStore(@Nullable String str);

    @Nullable
    Object updateItems(@NotNull ArrayList arrayList, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);
}
