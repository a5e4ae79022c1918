package tv.belsario.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tv.belsario.utils.Async.AsyncManager;

/**
 * A retry command that uses exponential backoff
 *
 */
public class ExponentialRetriesCommand<T> extends Command<T> {

    //--------------------
    // Private member variables
    //--------------------
    /**
     * The real command to use in conjunction with this command
     */
    private final Command<T> mRealCommand;

    /**
     * The initial retry defaults
     */
    private long mInitialRetryDelayInSeconds = 0;

    /**
     * The retry delay multiplier
     */
    private int mRetryDelayMultiplierInSeconds = 2;

    /**
     * Current retry delay in terms of the<br>
     * current retry delay seconds = current retry delay seconds * delay multiplier
     */
    private long mCurrentRetryDelayInSeconds = 0;

    /**
     * The current retry task
     */
    private Future mRetryDelayTask;

    /**
     * Keeps track of the number of times that the command is retried internally
     */
    private final AtomicInteger mInternalRetryCount = new AtomicInteger(-1);

    //--------------------
    // Public methods
    //--------------------
    /**
     * Constructor
     * @param realCommand the command to wrap
     */
    public ExponentialRetriesCommand(Command<T> realCommand) {
        this.mRealCommand = realCommand;
    }

    //--------------------
    // Inherited methods
    //--------------------
    /**
     * Attempts to retry the command after a certain amount of time
     *
     * @param callback the callback
     */
    @Override
    public void action(final ICommandCallback<T> callback) {

        // Starts at -1 so the first action makes the count 0, the undelayed attempt.
        mInternalRetryCount.getAndIncrement();

        // First retry waits 1 s, then the wait is multiplied each time: multiplier 2 gives 1, 2,
        // 4, 8 s. A zero multiplier keeps every retry delay at 0.
        if ((1 == mInternalRetryCount.get()) && (mRetryDelayMultiplierInSeconds != 0)) {
            mCurrentRetryDelayInSeconds = 1;
        }
        else {
            mCurrentRetryDelayInSeconds *= mRetryDelayMultiplierInSeconds;
        }

        // Schedule a retry after a certain amount of the delay
        final long retryDelay =  mInternalRetryCount.get() == 0 ? 0 : mCurrentRetryDelayInSeconds + mInitialRetryDelayInSeconds;

        Runnable retryTask = new Runnable() {
            // Weak so the scheduled task does not hold the wrapped command; if it is gone the
            // caller gets a generic failure.
            WeakReference<Command<T>> commandWeakRef = new WeakReference<>(mRealCommand);
            long delay = retryDelay;

            @Override
            public void run() {
                Command<T> command = commandWeakRef.get();
                if (command != null) {
                    Logger.v(LOG_TAG, "Trying command= " + command.getClass().getSimpleName() +" after waiting for " + delay + " seconds");
                    command.execute(callback);
                } else {
                    Logger.w(LOG_TAG, "Unable to execute the task as real command is not valid");
                    if (callback != null) {
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Real command is not valid"));
                    }
                }
            }
        };

        Logger.w(LOG_TAG, "Scheduling future task for the command" + mRealCommand.getClass().getSimpleName() + " to run after " + retryDelay + " seconds");

        mRetryDelayTask = AsyncManager.scheduleTask(
                retryTask, retryDelay, TimeUnit.SECONDS);

    }

    /**
     * Cancels the real command and delegates to the super for any other canceling
     */
    @Override
    public void cancel() {
        Logger.v(LOG_TAG, "Canceling the real command task");
        // The wrapped command is cancelled first, so its own pending result is ignored before this
        // command is marked cancelled.
        mRealCommand.cancel();
        super.cancel();
    }

    /**
     * Reset the retry delay and the super's timer
     */
    @Override
    public void resetTimer() {
        // Also cancels a scheduled delayed run, so stopping this command stops pending retries
        // too.
        resetRetryDelayTask();
        super.resetTimer();
    }

    //--------------------
    // Public setters
    //--------------------
    /**
     * Sets the initial delay. Only valid for retries
     *
     * @param delay delay in seconds
     * @throws IllegalArgumentException thrown if delay is negative
     */
    public void setInitialRetryDelay(long delay) throws IllegalArgumentException {

        if (delay < 0) {
            throw new IllegalArgumentException("The initial retry delay is negative");
        } else {
            mInitialRetryDelayInSeconds = delay;
        }

    }

    /**
     * Sets the multiplier for the retries
     *
     * @param multiplier the retry delay multiplier
     * @throws IllegalArgumentException thrown if multiplier is negative
     */
    public void setRetryDelayMultiplier(int multiplier) throws IllegalArgumentException {
        if (multiplier < 0) {
            throw new IllegalArgumentException("The retry delay multiplier is negative");
        } else {
            mRetryDelayMultiplierInSeconds = multiplier;
        }
    }

    /**
     * Cancels the current retry delay task
     */
    private void resetRetryDelayTask() {
        if (mRetryDelayTask != null) {
            Logger.v(LOG_TAG, "Resetting the current retry delay task");
            mRetryDelayTask.cancel(false);
            mRetryDelayTask = null;
        }
    }
}
