package tv.belsario.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import tv.belsario.utils.Async.AsyncManager;

/**
 * A Command class that represents a command to execute so that it can be used in conjunction with
 *  other classes such as commands with retries, commands with timeouts, etc.
 * Technically, command is not limited to be used for async actions though it is usually better distinguished with that.
 */
public abstract class Command<T> {

    //----------------------
    // Public classes / constants
    //----------------------
    public interface ICommandRetryDelegate {
        /**
         * Asks whether or not a command should retry a command after an error
         * @param error error from a command
         * @return if the command should be retried
         */
        boolean shouldRetry(BelsarioError error);
    }

    /**
     * The enum representing what states the command can be in
     */
    public enum CommandState {
        /**
         * Initial state
         */
        NONE,
        /**
         * Command has been started
         */
        STARTED,
        /**
         * Command has timed out
         */
        TIMED_OUT,
        /**
         * Command has finished
         */
        FINISHED,
        /**
         * Comamand has been canceled
         */
        CANCELLED,
    }

    /**
     * Uses the runtime subclass name, so each subclass logs under its own tag.
     */
    protected final String LOG_TAG = getClass().getSimpleName();

    //----------------------
    // Private member variables
    //----------------------
    private int mRetries = 1;

    /**
     * Remaining attempts for the current run; reset() copies mRetries into it at the start of each
     * new execute.
     */
    private int mInternalRetries = -1;

    private ICommandRetryDelegate mRetryDelegate = null;

    /**
     * The weak wrapper to the callback
     */
    private WeakReference<ICommandCallback<T>> mCallbackWeakReference;

    /**
     * The current timeout
     */
    private long mTimeout = -1;

    /**
     * The current state of the command
     */
    private CommandState mCommandState = CommandState.NONE;

    /**
     * The scheduled task for timeout
     */
    private Future mTimeoutTask = null;

    //----------------------
    // Abstract methods
    //----------------------
    /**
     * The work performed by this command.
     * @param callback callback to report back success/fail
     */
    public abstract void action(ICommandCallback<T> callback);

    //----------------------
    // Public methods
    //----------------------

    /**
     * Executes this command
     *
     * @param callback Callback for what to do afterwards
     */
    public void execute(final ICommandCallback<T> callback) {
        // Public entry always counts as a new command, resetting retries and state; retries go
        // through the private overload instead.
        execute(callback, true);
    }

    /**
     * sets retries for this Command
     *
     * @param retries total number of attempts
     * @return the command
     */
    public Command<T> setRetries(int retries) {
        // Counts total attempts, not extra ones: 1 means a single try, 3 means up to three tries.
        this.mRetries = retries;
        mInternalRetries = retries;
        return this;
    }

    /**
     * sets retries for this Command
     *
     * @param retries total number of attempts
     * @param delegate delegate that will determine if a retry should be made on error occurence
     * @return the command
     */
    public Command<T> setRetries(int retries, ICommandRetryDelegate delegate) {
        this.mRetries = retries;
        mInternalRetries = retries;
        mRetryDelegate = delegate;
        return this;
    }

    /**
     * Set the timeout for this command
     * @param timeout the timeout in milliseconds
     * @return the command
     */
    public Command<T> setTimeout(long timeout) {
        this.mTimeout = timeout;
        return this;
    }

    /**
     * Cancel this commands timeout (and possible retries) channel
     *
     * <b>Important: cancel does not guarantee the operation did not actually succeed!</b>
     */
    public void cancel() {
        synchronized (this) {
            // Only a running command can be cancelled; later cancels are ignored so a finished
            // result is not overwritten.
            if (CommandState.STARTED == mCommandState) {
                Logger.w(LOG_TAG, "Command cancelled");
                // cancel this command and reset the timer
                mCommandState = CommandState.CANCELLED;
                resetTimer();
            } else {
                Logger.v(LOG_TAG, "IGNORE Cancel called after command finished");
            }
        }
    }

    /**
     * Reset the timer of this current task
     */
    public void resetTimer() {
        if (mTimeoutTask != null) {
            Logger.v(LOG_TAG, "Resetting timer");
            mTimeoutTask.cancel(false);
            mTimeoutTask = null;
        }
    }

    //-------------------------
    // Internal methods
    //-------------------------
    /**
     * Internal only version of this method so that reset isnt called on retry
     *
     * @param callback the callback to pass up the chain
     * @param fNewCommand should we reset the retries and set the command to started
     */
    private void execute(final ICommandCallback<T> callback, boolean fNewCommand) {
        // Retries pass false so the remaining-attempt count and the running timeout survive across
        // attempts.
        if (fNewCommand) {
            reset();
        }

        Logger.v(LOG_TAG, "Executing command with retries=" + mInternalRetries + " and timeout=" + mTimeout);

        // Set the current callback and set the state of the command
        synchronized(this) {
            mCallbackWeakReference = new WeakReference<>(callback);
            // On a retry the state is already STARTED, so the timeout is not rescheduled and
            // covers all attempts together.
            if (CommandState.NONE == mCommandState) {
                mCommandState = CommandState.STARTED;
                // A timeout of -1 means no timeout.
                if (mTimeout != -1) {
                    mTimeoutTask = AsyncManager.scheduleTask(new TimeoutTask(this), mTimeout, TimeUnit.MILLISECONDS);
                }
            }
        }

        action(new ICommandCallback<T>() {
            @Override
            public void onSuccess(T result) {
                synchronized (Command.this) {
                    // Only the first outcome is reported; a late success after timeout, cancel or
                    // finish is dropped.
                    if (CommandState.TIMED_OUT == mCommandState || CommandState.CANCELLED == mCommandState || CommandState.FINISHED == mCommandState) {
                        Logger.v(LOG_TAG, "Success ignored because command timed out, cancelled or finished");
                    } else {
                        mCommandState = CommandState.FINISHED;
                        resetTimer();
                        Logger.v(LOG_TAG, "Command success!");
                        // Reported through the weak reference, so nothing is delivered if the
                        // caller's callback has been collected.
                        ICommandCallback<T> actualCallback = getCallback();
                        if (actualCallback != null) {
                            actualCallback.onSuccess(result);
                        }
                    }
                }
            }

            @Override
            public void onFailure(final BelsarioError e) {
                synchronized (Command.this) {
                    if (CommandState.TIMED_OUT == mCommandState || CommandState.CANCELLED == mCommandState || CommandState.FINISHED == mCommandState) {
                        Logger.v(LOG_TAG, "Failure ignored because command timed out, canceled or finished");
                        // ignore failure because timed out or denied!
                        resetTimer();
                        return;
                    }
                }

                // decrement retries since this one failed
                mInternalRetries--;

                // With 3 total attempts, retries happen while the count falls to 2 and then 1; at
                // 0 the failure is reported. A delegate can stop retries early but never add more.
                if ((mInternalRetries > 0 && mRetryDelegate == null) || (mInternalRetries > 0 && mRetryDelegate != null && mRetryDelegate.shouldRetry(e))) {
                    // retry here and it sets the state to started
                    Logger.v(LOG_TAG, "Retrying command");
                    execute(callback, false);
                } else {
                    synchronized (Command.this) {
                        if (CommandState.TIMED_OUT == mCommandState || CommandState.CANCELLED == mCommandState || CommandState.FINISHED == mCommandState) {
                            Logger.v(LOG_TAG, "Failure ignored because command timed out, canceled or finished");
                            resetTimer();
                            return;
                        }
                        // done with retries, just bubble up
                        mCommandState = CommandState.FINISHED;
                        resetTimer();
                    }
                    Logger.v(LOG_TAG, "Done with retries - calling onFailure");
                    // Unlike success, failure goes to the strongly held callback captured for this
                    // run.
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }
        });
    }

    /**
     * Gets the current callback if it still exists
     * @return the current callback
     */
    private ICommandCallback<T> getCallback() {
        ICommandCallback<T> actualCallback = null;
        if (mCallbackWeakReference != null) {
            actualCallback = mCallbackWeakReference.get();
        }
        return actualCallback;
    }

    /**
     * Handles the command timing out
     *
     * @param callback the callback
     */
    private void handleTimeout(ICommandCallback<T> callback) {
        synchronized(this) {
            // set command to timed out
            if (CommandState.STARTED == mCommandState) {
                Logger.w(LOG_TAG, "Command timed out");
                // TIMED_OUT blocks any later success or failure from the action being reported.
                mCommandState = CommandState.TIMED_OUT;
                resetTimer();
                if (callback != null) {
                    callback.onFailure(new BelsarioError("EXCEEDED_TIMEOUT", "Command timed out"));
                }
            } else {
                Logger.v(LOG_TAG, "IGNORE: Timer expired after command finished");
            }
        }
    }

    /**
     * Resets everything
     */
    private void reset() {
        // Restores the full attempt budget configured by setRetries.
        mInternalRetries = mRetries;
        synchronized (this) {
            mCommandState = CommandState.NONE;
            resetTimer();
        }
    }

    //-------------------------
    // Inner classes
    //-------------------------

    /**
     * A Runnable class that handles timeout
     */
    public static class TimeoutTask implements Runnable {
        /**
         * Weak so a pending timeout does not keep an abandoned command alive; if it is collected
         * the timeout does nothing.
         */
        private final WeakReference<Command> commandWeakReference;

        private TimeoutTask(Command command) {
            this.commandWeakReference = new WeakReference<>(command);
        }

        @Override
        public void run() {
            Command command = commandWeakReference.get();
            if (command != null) {
                synchronized (command) {
                    // this could still be called after the done task has been called, if thats the case this functionality will be nullified
                    command.handleTimeout(command.getCallback());
                }
            }
        }
    }
}
