/*
 * Shared ad-session state, built once in a static block with a new Loader and a plain
 * LifecycleTracker as its observer.
 */
package app.lifecycle5;

import loader.Loader;

import java.util.Date;

public final class AdSessionState {

    public final static AdSessionState instance;

    public Loader loader;
    public LifecycleTracker lifecycleObserver;
    public boolean loadInProgress;
    public boolean enabled;
    /**
     * Read and overwritten by LifecycleTracker when a foreground entry passes its time check.
     */
    public Date lastShownTime;

    static {
        LifecycleTracker tracker = new LifecycleTracker();
        AdSessionState state = new AdSessionState();
        state.loader = new Loader();
        state.lifecycleObserver = tracker;
        instance = state;
    }

}
