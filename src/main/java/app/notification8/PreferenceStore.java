package app.notification8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

import notification.entity.NotificationStackEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getDataStore accepts a null name and never returns null; updateItems may suspend.
 */
public interface PreferenceStore {
    @NotNull
    Flow<NotificationStackEntity> getDataStore(@Nullable String str);

    @Nullable
    Object updateItems(@NotNull ArrayList<NotificationStackEntity> arrayList, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
