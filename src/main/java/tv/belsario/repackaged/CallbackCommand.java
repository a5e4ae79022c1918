package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

/**
 * Generic Command interface for calls that use a callback
 * @param <T> callback result type
 */
interface CallbackCommand<T> {
    /**
     * Runs the command and reports its result or error through the callback.
     */
    void execute(ICommandCallback<T> callback);
}
