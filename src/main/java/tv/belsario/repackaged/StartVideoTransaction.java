/*
 * Serialises requests to start the session's requested video. startTransaction compares the
 * requested video with the current one and schedules a PendingStartRunnable on the UI thread. When
 * that runnable fires, it gives the requested video and position to the active device's controller
 * and promotes the request to current. inProgress, deadline, pendingRunnable and pendingCallback
 * are shared between startTransaction, cancelPendingTransaction and the runnable. logState reads
 * VideoSessionManager.getInstance() rather than the injected session.
 */
package tv.belsario.repackaged;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Video start transactions:
 * A start request is executed on the UI thread after a delay of 100ms, or 2 seconds when stopping implicitly
 * New transactions are rejected if the requested video is empty or duplicates the current video
 * A transaction in progress is either cancelled and replaced, or the new transaction is rejected
 * If a transaction is cancelled, onFailure fired
 * Uses counter to track transaction count for logging
 */
public class StartVideoTransaction {
    private static final String TAG = "StartVideoTransaction";

    private final VideoSessionManager session;
    /**
     * Incremented once per scheduled transaction; log lines quote it to tell transactions apart.
     */
    private final AtomicInteger transactionCounter;

    private final Object lock = new Object();
    private volatile boolean inProgress;
    /**
     * Absolute time in milliseconds when the pending runnable is due; reset to 0 once it runs.
     */
    private volatile long deadline;
    private PendingStartRunnable pendingRunnable;
    /**
     * Notified exactly once per scheduled transaction: on success, on failure, or when cancelled.
     */
    private ICommandCallback<Boolean> pendingCallback;

    public StartVideoTransaction(VideoSessionManager session) {
        this.session = session;
        this.transactionCounter = new AtomicInteger(0);
        this.inProgress = false;
    }

    public void startTransaction(ICommandCallback<Boolean> callback, boolean isStopImplicit) {

        VideoInfo requestedVid = session.getRequestedVideo();

        if (requestedVid == null) {
            logState("Transaction [*]: Ignoring new transaction, requestedVideo is empty");
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("COMMAND_CANCELLED", "Requested video is empty"));
            }
            return;
        }

        final VideoInfo vid = session.getCurrentVideo();
        // Guids are compared case-insensitively; a request that matches the current video counts
        // as a duplicate and is rejected.
        if (vid == null || !vid.getGuid().equalsIgnoreCase(requestedVid.getGuid())) {
            long timeout = 100;
            if (inProgress) {
                if (isStopImplicit) {
                    logState(String.format(Locale.US, "Transaction [*]: Cancelling previous transaction (%d)", transactionCounter.get()));
                    // The replacement waits at least as long as the old one had left. For example,
                    // an old deadline 1500 ms away gives 1500, and one 40 ms away keeps 100.
                    timeout = Math.max(getRemainingTime(), timeout);
                    // The old callback is failed here, before pendingCallback is overwritten with
                    // the new one.
                    cancelPendingTransaction();
                } else {
                    logState(String.format(Locale.US, "Transaction [*]: Ignoring new transaction, transaction already in progress (%d)", transactionCounter.get()));
                    if (callback != null) {
                        callback.onFailure(BelsarioError.newError("COMMAND_CANCELLED", "New start video transaction cancelled"));
                    }
                    return;
                }
            }

            transactionCounter.getAndIncrement();
            pendingCallback = callback;
            // This session-level flag is separate from isStopImplicit and overrides any delay
            // chosen above, so a remaining time of 1500 still becomes 2000.
            if (session.stopImplicitly()) {
                timeout = 2000;
            }
            logState(String.format(Locale.US, "Transaction [%d]: Executing", transactionCounter.get()));
            pendingRunnable = new PendingStartRunnable();
            // The deadline is recorded so a later replacement can measure how much time remains.
            deadline = new Date().getTime() + timeout;
            AsyncManager.runOnUIDelayed(pendingRunnable, timeout);
            inProgress = true;
        } else {
            logState("Transaction [*]: Ignoring duplicate transaction");
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("COMMAND_CANCELLED", "Duplicate start video transaction"));
            }
        }
    }

    private void cancelPendingTransaction() {
        // Does nothing when no transaction is pending, so nothing is failed twice.
        if (!inProgress) return;
        if (pendingRunnable != null) {
            AsyncManager.cancelUIRunnable(pendingRunnable);
            pendingRunnable = null;
        }
        inProgress = false;
        if (pendingCallback != null) pendingCallback.onFailure(BelsarioError.newError("COMMAND_CANCELLED",
                "Old start video transaction cancelled"));
        logState(String.format(Locale.US, "Transaction [%d]: Cancelled", transactionCounter.get()));
    }

    private long getRemainingTime() {
        // Clamped so that an overdue deadline gives 0 rather than a negative delay.
        return Math.max(0, deadline - new Date().getTime());
    }

    public class PendingStartRunnable implements Runnable {

        @Override
        public void run() {
            DeviceController controller = null;
            // The controller comes from the active device's deviceData; no active device means no
            // controller.
            Device device = InstanceHolder.getInstance().getActiveDevice();
            if (device != null) {
                controller = device.deviceData;
            }

            // The requested video and position are read when the runnable fires, not when it was
            // scheduled, so a newer request made in between is the one that starts.
            VideoInfo belsarioVideoInfo = session.getRequestedVideo();
            long startPosition = session.getRequestedPosition();

            if (controller != null && belsarioVideoInfo != null) {
                controller.onPlaybackProgress(belsarioVideoInfo, startPosition);
                // Promoting the request to current is what makes a repeat of the same request
                // count as a duplicate.
                session.switchRequestedToCurrentVideo();
                if (pendingCallback != null) {
                    pendingCallback.onSuccess(true);
                    pendingCallback = null;
                }
                inProgress = false;
                deadline = 0;
                logState(String.format(Locale.US, "Transaction [%d]: Finished", transactionCounter.get()));
            } else {
                // When the device or the video is missing, the transaction fails and clears its
                // state the same way a success does.
                if (pendingCallback != null) {
                    pendingCallback.onFailure(BelsarioError.newError("Unable to start video. " + "Device or Video is null"));
                    pendingCallback = null;
                }
                inProgress = false;
                deadline = 0;
                logState(String.format(Locale.US, "Transaction [%d]: Abandoned because requested video is empty", transactionCounter.get()));
            }
        }

    }

    private static void logState(String logMessage) {
        VideoInfo requestedVid = VideoSessionManager.getInstance().getRequestedVideo();
        VideoInfo currentVid = VideoSessionManager.getInstance().getCurrentVideo();

        Logger.d("StartVideoTransaction", logMessage + "\n" +
                "\tRequestedVideo = " + (requestedVid != null ? requestedVid.getTitle() : "N/A") + "\n" +
                "\tCurrentVideo = " + (currentVid != null ? currentVid.getTitle() : "N/A"));
    }
}
