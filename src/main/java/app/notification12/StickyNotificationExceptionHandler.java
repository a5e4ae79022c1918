/*
 * A coroutine exception handler, registered under CoroutineExceptionHandler.Key, that passes
 * uncaught coroutine failures to an EventLogger with a fixed message.
 */
package app.notification12;

import org.jetbrains.annotations.NotNull;

import app.context.EventLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StickyNotificationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final EventLogger logger;

    public StickyNotificationExceptionHandler(EventLogger eventLogger) {
        super(CoroutineExceptionHandler.Key);
        this.logger = eventLogger;
    }

    @Override
    public final void handleException(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull Throwable exception) {
        EventLogger eventLogger = this.logger;
        // With no logger the exception is dropped, and it is never rethrown from here.
        if (eventLogger != null) {
            eventLogger.logErrorWithCause("Sticky Notification Model exception found", exception);
        }
    }
}
