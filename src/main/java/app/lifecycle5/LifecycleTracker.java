/*
 * Tracks whether the app's activities are in the foreground and, on foreground transitions,
 * updates an attached AdSessionState. onActivityStarted marks the foreground on the first start.
 * onActivityStopped asks ProcessInfoHelper for the process importance and sets the flag to match.
 * Both act only when enabled is true: they call the overridable onForeground hook, then, if
 * adState is attached and no load is in progress, stamp lastShownTime with the current time and
 * set loadInProgress. ActivityLifecycleHandler overrides the hooks.
 */
package app.lifecycle5;

import detection.DetectionListener;
import process.ProcessInfoHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Finds if an Activity is in the foreground or background.
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Optional; while null, a transition only flips inForeground and runs the hook.
     */
    public AdSessionState adState;
    /**
     * Gates the hooks and all adState updates; while false, only inForeground changes, apart from
     * onBackground in onActivityStopped.
     */
    public boolean enabled;
    /**
     * Starts false, so the first onActivityStarted counts as entering the foreground.
     */
    public boolean inForeground;

    /**
     * Invoked when the foreground state changes.
     */
    public void onForeground() {
    }

    /**
     * Invoked when an Activity stops while the process is not in the foreground.
     */
    public void onBackground() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only a start that follows the background does anything; further starts while already in
        // the foreground are ignored, so moving between activities does not re-trigger.
        if (!this.inForeground) {
            this.inForeground = true;
            if (this.enabled) {
                this.onForeground();
                if (this.adState != null) {
                    if (!this.adState.loadInProgress) {
                        Date now = new Date();
                        Date lastShownTime = this.adState.lastShownTime;
                        // now.after skips the update when the stored time equals or is later than
                        // the clock, for example after the device clock moved back; lastShownTime
                        // then stays as it was.
                        if (lastShownTime == null || now.after(lastShownTime)) {
                            this.adState.lastShownTime = now;
                            if (this.adState.enabled) {
                                Iterator<DetectionListener> callbacks = Collections.unmodifiableCollection(
                                    ListenerRegistry.instance.backgroundListeners).iterator();
                                if (callbacks.hasNext()) {
                                    callbacks.next();
                                    Date shownTime = this.adState.lastShownTime;
                                    if (shownTime != null) {
                                        Date shownTimeCopy = (Date) shownTime.clone();
                                    }
                                    // A registered listener ends in a NullPointerException.
                                    throw null;
                                }
                            }
                        }
                    }
                    // Set even when the time check fails; onActivityStopped sets it back to false
                    // when the process leaves the foreground.
                    this.adState.loadInProgress = true;
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean isForeground;
        // Any importance other than 100 counts as background and runs onBackground on every such
        // stop, before the change check and whether or not enabled is set.
        if (ProcessInfoHelper.getProcessInfo().importance == 100) {
            isForeground = true;
        } else {
            this.onBackground();
            isForeground = false;
        }
        // Acts only when the result differs from the stored flag, so repeated stops in the same
        // state do nothing.
        if (this.inForeground != isForeground) {
            this.inForeground = isForeground;
            if (this.enabled) {
                // Runs on a change in either direction, including a move to the background.
                this.onForeground();
                if (this.adState != null) {
                    // The timestamp update happens only on a move into the foreground.
                    if (!this.adState.loadInProgress && isForeground) {
                        Date now = new Date();
                        Date lastShownTime = this.adState.lastShownTime;
                        if (lastShownTime == null || now.after(lastShownTime)) {
                            this.adState.lastShownTime = now;
                            if (this.adState.enabled) {
                                Iterator<DetectionListener> callbacks = Collections.unmodifiableCollection(
                                    ListenerRegistry.instance.backgroundListeners).iterator();
                                if (callbacks.hasNext()) {
                                    callbacks.next();
                                    Date shownTime = this.adState.lastShownTime;
                                    if (shownTime != null) {
                                        Date shownTimeCopy = (Date) shownTime.clone();
                                    }
                                    // A registered listener ends in a NullPointerException.
                                    throw null;
                                }
                            }
                        }
                    }
                    // Mirrors the new state: false after a move to the background, which lets the
                    // next foreground entry update lastShownTime again.
                    this.adState.loadInProgress = isForeground;
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public LifecycleTracker() {
    }

}
