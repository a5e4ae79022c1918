/*
 * Declares a suspend-style storage contract for gamification events. Each method that takes a
 * Kotlin Continuation returns an Object, which under Kotlin's convention is either the result or a
 * suspension marker. getEvents exposes a Flow for observation. Badge, scroll and read entities go
 * through saveEvent, updateEvent and updateStatus, and push entities through deleteEvent.
 */
package app.gamification;

import app.gamification.entity.GamificationBadgeEntity;
import app.gamification.entity.GamificationPushEntity;
import app.gamification.entity.GamificationReadEntity;
import app.gamification.entity.GamificationScrollEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventRepository{

    @NotNull
    Flow getEvents();

    @Nullable
    Object clearEvents(@NotNull Continuation<? super Object> continuation);


    @Nullable
    Object deleteEvent(@NotNull GamificationPushEntity gamificationEvent,
                       @NotNull Continuation<? super Unit> onNotificationPermissionAllowedContinuation);


    /**
     * This method takes no continuation, so callers get the List back synchronously instead of
     * suspending.
     */
    @NotNull
    List<GamificationPushEntity> getPushEvents();


    @Nullable
    Object saveEvent(@NotNull GamificationBadgeEntity gamificationBadgeEntity,
                     @NotNull Continuation<? super Object> storeBadgeContinuation);


    @Nullable
    Object saveSetting(@NotNull String str, @NotNull Continuation<? super Unit> markBadgePresented);


    @Nullable
    Object updateEvent(@NotNull GamificationScrollEntity gamificationScrollEntity,
                       @NotNull Continuation<? super Unit> onScrollContinuation);


    @Nullable
    Object updateStatus(@NotNull GamificationReadEntity gamificationReadEntity,
                        @NotNull Continuation<? super Unit> onReadContinuation);

}
