/*
 * Holds an optional ad session and its listener, builds one fixed session configuration at
 * construction, and tears the session down in finish. The constructor checks its hard-coded
 * creative type, impression type and owners against the rules a configuration must meet, then
 * creates the AdSessionConfiguration. finish clears the session's pending events and tracked
 * views, marks it finished, notifies its web view and removes it from the shared SessionRegistry
 * lists. When that removal empties the tracked list, finish also stops the shared visibility
 * timer, tracker listeners, app state monitor and volume observer. With no session, or one already
 * finished, finish only clears the listener and logs.
 */
package ad.session;

import ad.listener.SessionListener;
import ad.viewability.AdSessionConfiguration;
import ad.viewability.CreativeType;
import ad.viewability.ImpressionType;
import ad.viewability.Owner;
import ad.viewability.ViewableItem;
import ad.visibility.VisibilityTask;
import ad.visibility.VisibilityTracker;
import app.clips.factory.ArgumentChecks;
import logging.Logger2;
import app.visibility2.ActivityStateMonitor;
import app.visibility2.AppStateTracker;
import app.visibility2.HandlerManager;
import app.visibility2.OmidBridge;
import app.visibility2.SessionRegistry;
import audio.volume.VolumeObserver;

import android.os.Handler;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class LifecycleObserverHolder {

    /**
     * Set to null on every call to finish, whether or not a session was torn down.
     */
    @Nullable public SessionListener listener;
    /**
     * finish leaves this reference in place and only nulls the session's adSession, so a finished
     * session stays reachable here with its finished flag set.
     */
    @Nullable public ViewableItem session;

    /**
     * Built once by the constructor from fixed values and never reassigned.
     */
    public final AdSessionConfiguration config;

    public LifecycleObserverHolder() {
        CreativeType creativeType = CreativeType.HTML_DISPLAY;
        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
        Owner impressionOwner = Owner.NATIVE;
        Owner mediaEventsOwner = Owner.NONE;
        ArgumentChecks.checkNotNull(creativeType, "CreativeType is null");
        ArgumentChecks.checkNotNull(impressionType, "ImpressionType is null");
        ArgumentChecks.checkNotNull(impressionOwner, "Impression owner is null");
        // NONE is allowed for the media events owner but not for the impression owner; with the
        // fixed NATIVE owner this check passes.
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        // DEFINED_BY_JAVASCRIPT requires a JavaScript impression owner, and the owner here is
        // NATIVE, so either type set to it would throw.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        config = new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }

    public final void finish() {

        // A session already marked finished is skipped, so repeated calls do not tear it down
        // twice.
        if (session != null && !session.finished) {

            session.pendingEvents.clear();
            if (!session.finished) {
                session.trackedViews.clear();
            }
            // Setting the flag before the registry cleanup means any later call takes the guarded
            // path above and skips all teardown.
            session.finished = true;
            // Tells the script side of the session's web view, through OmidBridge, that the
            // session is over.
            OmidBridge.callMethod(session.adSession.getWebView(), "finishSession");

            SessionRegistry          registry = SessionRegistry.instance;
            ArrayList<ViewableItem>  sessions = registry.sessions;
            ArrayList<ViewableItem>  tracked  = registry.trackedSessions;
            // Read before the removals so the shutdown below runs only when the tracked list goes
            // from non-empty to empty; for example, size 1 to 0 triggers it, while 0 to 0 does
            // not.
            boolean wasVisible = tracked.size() > 0;
            sessions.remove(session);
            tracked.remove(session);
            // The last tracked session is gone: stop visibility tracking and observers.
            if (wasVisible && tracked.size() <= 0) {
                ActivityStateMonitor asm = AppStateTracker.instance;
                HandlerManager manager = HandlerManager.getInstance();
                VisibilityTracker visibilityTracker = VisibilityTracker.instance;
                Handler timerHandler = VisibilityTracker.timerHandler;
                // The handler is null if the timer never started; removing its callbacks stops the
                // pending timer runnable, and nulling the field records that it is stopped.
                if (timerHandler != null) {
                    timerHandler.removeCallbacks(VisibilityTracker.timerRunnable);
                    VisibilityTracker.timerHandler = null;
                }
                visibilityTracker.listeners.clear();
                // The task is posted to the main handler only after the tracker's listeners are
                // cleared.
                VisibilityTracker.mainHandler.post(new VisibilityTask(visibilityTracker));
                // Marks the app state monitor as unregistered and drops its listener, so it no
                // longer refers to a session listener.
                asm.registered = false;
                asm.listener = null;
                // Unregisters the volume observer from its own context's content resolver, so
                // volume changes stop reaching it.
                VolumeObserver controller = manager.controller;
                controller.context.getContentResolver()
                        .unregisterContentObserver(controller);
            }

            // Ends the ad session first and then drops the reference, so this holder cannot end it
            // a second time.
            session.adSession.end();
            session.adSession = null;
        }

        listener = null;
        Logger2.logger.log("ExampleOmSdk: AdSession destroyed");
    }
}
