/*
 * Chains handlers into a singly linked list and passes an event down it: handle logs, runs the
 * subclass's doWork, and on its completion either forwards the info to nextHandler or reports to
 * the caller's callback. That callback travels down the chain unchanged, so only the handler where
 * the chain stops calls it. The log methods tag each message with the concrete handler's name and
 * the current thread id.
 */
package tv.belsario.environment.net.handler.base;

import tv.belsario.utils.StringUtils;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.Logger;

public abstract class BaseNetworkHandler implements INetworkHandler {

    private static final String LOG_TAG = "NetworkHandler";

    /**
     * Runtime subclass name, so each concrete handler logs under its own tag.
     */
    private final String CHILD_LOG_TAG = getClass().getSimpleName();

    protected INetworkHandler nextHandler;

    public abstract void doWork(InternalNetworkInfo networkInfo, INetworkHandler.Callback callback);

    public void log(String message, Object... args) {
        log(Logger.TYPE.VERBOSE, message, args);
    }

    public void log(Logger.TYPE type, String message, Object... args) {
        // %-26s pads the name on the right to at least 26 characters so log columns line up.
        String normalizedChildLogTag = String.format("%-26s: ",
                StringUtils.subString(CHILD_LOG_TAG, 26));
        // message is used as a format string, so a literal percent sign in it must be written %%.
        Logger.log(LOG_TAG, new StringBuilder(normalizedChildLogTag)
                .append(String.format(message, args)).append(" Thread Id: ").append(Thread.currentThread().getId()).toString(), type, null);
    }

    @Override
    public void addNext(INetworkHandler nextHandler) {
        // Appends at the tail by recursion: with A->B, A.addNext(C) passes C to B, which stores
        // it.
        if (this.nextHandler == null) {
            this.nextHandler = nextHandler;
        }
        else {
            this.nextHandler.addNext(nextHandler);
        }
    }

    @Override
    public void handle(InternalNetworkInfo networkInfo, Callback callback) {
        log("[TX=%s] Handling input %s, intermediary output %s",
                networkInfo.getTransactionId(), networkInfo.getNewNetworkInfo(),
                networkInfo.getUpdatedNetworkInfo());
        doWork(networkInfo, new Callback() {

            @Override
            public void onCompletion(boolean shouldGoToNextHandler, InternalNetworkInfo internalNetworkInfo) {
                log("[TX=%s] Finished handling input %s, intermediary output %s, shouldGoToNextHandler %s",
                        internalNetworkInfo != null ? internalNetworkInfo.getTransactionId() : "",
                        internalNetworkInfo != null ? internalNetworkInfo.getNewNetworkInfo() : null,
                        internalNetworkInfo != null ? internalNetworkInfo.getUpdatedNetworkInfo() : null,
                        shouldGoToNextHandler);
                // Forwarding needs a true flag, non-null info and a successor; (true, null), for
                // example, ends the chain and reaches the caller as (true, null).
                if (shouldGoToNextHandler && internalNetworkInfo != null && nextHandler != null) {
                    nextHandler.handle(internalNetworkInfo, callback);
                }
                else {
                    callback.onCompletion(shouldGoToNextHandler, internalNetworkInfo);
                }
            }
        });
    }
}
