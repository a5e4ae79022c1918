package app.gamification;

import app.gamification.entity.GamificationBadgeEntity;
import gamificationdata.GamificationEvent;
import app.gamification.entity.GamificationReadEntity;
import app.gamification.entity.GamificationScrollEntity;
import app.gamification2.StoreBadgeContinuation;
import app.gamification3.OnNotificationPermissionAllowedContinuation;
import app.gamification3.OnReadContinuation;
import app.gamification3.OnScrollContinuation;
import app.gamification4.MarkBadgePresented;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending data-store access for gamification events; each Object-returning method may return
 * the coroutine suspension marker.
 */
public interface EventRepository{

    @NotNull
    Flow getDataStore();

    @Nullable
    Object clearEvents(@NotNull ContinuationImpl continuation);


    @Nullable
    Object deleteEvent(@NotNull GamificationEvent gamificationEvent,
                       @NotNull OnNotificationPermissionAllowedContinuation onNotificationPermissionAllowedContinuation);


    /**
     * Returns events without suspending, unlike the other operations.
     */
    @NotNull
    List<GamificationEvent> getEvents();


    @Nullable
    Object saveEvent(@NotNull GamificationBadgeEntity gamificationBadgeEntity,
                     @NotNull StoreBadgeContinuation storeBadgeContinuation);


    @Nullable
    Object saveSetting(@NotNull String str, @NotNull MarkBadgePresented markBadgePresented);


    @Nullable
    Object updateEvent(@NotNull GamificationScrollEntity gamificationScrollEntity,
                       @NotNull OnScrollContinuation onScrollContinuation);


    @Nullable
    Object updateStatus(@NotNull GamificationReadEntity gamificationReadEntity,
                        @NotNull OnReadContinuation onReadContinuation);

}
