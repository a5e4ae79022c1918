package app.notification8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getDataStore accepts a null name and never returns null; updateItems may suspend.
 */
public interface PreferenceStore {
    @NotNull
    Flow getDataStore(@Nullable String str);

    @Nullable
    Object updateItems(@NotNull ArrayList arrayList, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
