/*
 * Handles the sticky-notification alarm broadcast. It logs the broadcast when a logger is set,
 * then hands the work to a coroutine on the IO dispatcher, so onReceive returns at once.
 * StickyNotificationCoroutine receives this receiver, so it can reach the notificationService and
 * logger fields. Failures go to StickyNotificationExceptionHandler.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.receivers;

import android.content.Context;
import android.content.Intent;

import app.context.EventLogger;
import app.notification.receiver.StickyNotificationCoroutine;
import app.notification12.StickyNotificationExceptionHandler;
import base.BaseReceiver;
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.Nullable;

public final class ScheduledNotificationAlarmReceiver extends BaseReceiver {
    @Nullable
    public StickyNotificationController notificationService;

    @Nullable
    public EventLogger logger;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(@Nullable Context context, @Nullable final Intent intent) {
        super.onReceive(context, intent);

        // The logger is nullable and may never be set, so the debug line is skipped instead of
        // throwing.
        if (logger != null) {
            logger.logDebug("StickyNotification Alarm Broadcast Event Received");
        }

        // A fresh scope is built for every broadcast and nothing here cancels it, so the coroutine
        // is not tied to the receiver. CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                new StickyNotificationExceptionHandler(logger),
                CoroutineStart.DEFAULT,
                new StickyNotificationCoroutine(this, null));
    }
}
