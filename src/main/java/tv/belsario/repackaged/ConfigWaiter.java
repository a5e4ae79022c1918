/*
 * Waits for a config fetch to finish or for a timeout, whichever comes first, and reports the
 * outcome to a StateCallback. start schedules a timeout task on AsyncManager and registers a fetch
 * callback with ConfigManager. A fetch success reports true, while a fetch failure or the timeout
 * reports false. An AtomicBoolean lets only the first of these results through. That result
 * cancels the timeout and removes the callback before the listener hears it.
 */
package tv.belsario.repackaged;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SDKMode;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class ConfigWaiter {
    private static final String TAG = "b2";

    private final StateCallback listener;
    private Future<?> timeoutTask;
    /**
     * start resets this flag, so one instance can wait again after it finishes.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);
    ICommandCallback<SDKMode> configCallback = new ICommandCallback<SDKMode>() {
        @Override
        public void onSuccess(SDKMode mode) {
            Logger.d(getTag(), "Config fetch success callback");
            complete(ConfigWaiter.this, true);
        }

        @Override
        public void onFailure(BelsarioError error) {
            Logger.d(getTag(), "Config fetch failure callback " + error.getMessage());
            complete(ConfigWaiter.this, false);
        }
    };

    public ConfigWaiter(StateCallback listener) {
        this.listener = listener;
    }

    public void start(Long timeoutSeconds) {
        finished.set(false);
        // If the fetch callback fires during registration, timeoutTask is already set and stop can
        // cancel it.
        scheduleTimeout(timeoutSeconds);
        addConfigCallback();
    }

    private void addConfigCallback() {
        ConfigManager.getInstance().addConfigFetchCallback(configCallback);
    }

    private void scheduleTimeout(Long timeoutSeconds) {
        this.timeoutTask = AsyncManager.scheduleTask(new Runnable() {
            @Override
            public void run() {
                // A timeout counts as failure, the same as a fetch error.
                complete(ConfigWaiter.this, false);
            }
        }, timeoutSeconds, TimeUnit.SECONDS);
    }

    /**
     * Both cleanup steps run before the listener is notified. Only the first completion, on
     * any thread, notifies the listener.
     */
    private void finish(boolean success) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        stop();

        if (listener != null) {
            listener.onStateChanged(success);
        }
    }


    /**
     * Both the fetch callback and the timeout task use this static entry point, which only
     * delegates to finish.
     */
    public static void complete(ConfigWaiter activitywaiter, boolean b) {
        activitywaiter.finish(b);
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            // cancel(true) may interrupt a timeout task that is already running. The compareAndSet
            // in finish still keeps the listener from being notified twice.
            timeoutTask.cancel(true);
        }
    }

    private void removeConfigCallback() {
        ConfigManager.getInstance().removeConfigFetchCallback(configCallback);
    }

    /**
     * When called directly, it stops waiting without notifying the listener and without setting
     * finished.
     */
    public void stop() {
        cancelTimeout();
        removeConfigCallback();
    }

    public static String getTag() {
        return TAG;
    }

}
