/*
 * Makes the handlers after this one process events one at a time. doWork queues each event with
 * its callback and, if no drain is running, starts one; the drain polls the queue and wraps each
 * event in a command with a 4000 ms timeout that runs the rest of the chain directly on
 * nextHandler. When that finishes, the event's own callback is completed with false, so
 * BaseNetworkHandler does not forward it a second time, and the next event is polled. The
 * networkHandlerCommand field, read and written under this handler's lock, is non-null exactly
 * while a drain is claimed.
 */
package tv.belsario.environment.net.handler.implementations;

import tv.belsario.environment.net.handler.base.QueueingNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class SerializationHandler extends QueueingNetworkHandler {

    // Command timeout in milliseconds
    private static final int NETWORK_HANDLER_TIMEOUT = 4000;

    private NetworkHandlerCommand networkHandlerCommand;

    public class NetworkHandlerCommand extends Command<QueuedNetworkInfo> {

        final QueuedNetworkInfo queuedNetworkInfo;

        public NetworkHandlerCommand(QueuedNetworkInfo queuedNetworkInfo) {
            this.queuedNetworkInfo = queuedNetworkInfo;
        }

        @Override
        public void action(ICommandCallback<QueuedNetworkInfo> callback) {
            // Refreshed when the event's turn comes, not when it was queued.
            queuedNetworkInfo.internalNetworkInfo.refreshCurrentNetworkInfo();
            if (nextHandler != null) {
                nextHandler.handle(queuedNetworkInfo.internalNetworkInfo, new Callback() {
                    @Override
                    public void onCompletion(boolean shouldGoToNextHandler, InternalNetworkInfo internalNetworkInfo) {
                        // Success is reported only after the downstream chain completes, whatever
                        // flag it returns.
                        callback.onSuccess(queuedNetworkInfo);
                    }
                });
            }
        }
    }

    private void executeNextNetworkInfoAsCommand(final InternalNetworkInfo internalNetworkInfo) {
        QueuedNetworkInfo queuedNetworkInfo;
        // Polling and clearing the slot share one lock with doWork's enqueue-and-check, so a
        // concurrent event is either polled here or finds the slot empty and starts its own drain.
        synchronized (this) {
            queuedNetworkInfo = pollQueuedNetworkInfo();
            if (queuedNetworkInfo == null) {
                setNetworkHandlerCommand(null);
            }
        }
        if (queuedNetworkInfo != null) {
            log("Executing executeNextNetworkInfoAsCommand(%s) %s", queuedNetworkInfo.internalNetworkInfo.getTransactionId(),
                    queuedNetworkInfo.internalNetworkInfo.getNewNetworkInfo());
            NetworkHandlerCommand networkHandlerCommand = new NetworkHandlerCommand(queuedNetworkInfo);
            networkHandlerCommand.setTimeout(NETWORK_HANDLER_TIMEOUT);
            setNetworkHandlerCommand(networkHandlerCommand);
            this.networkHandlerCommand.execute(new ICommandCallback<QueuedNetworkInfo>() {
                @Override
                public void onSuccess(QueuedNetworkInfo queuedNetworkInfo) {
                    Callback callback = queuedNetworkInfo.callback;
                    // The event was already passed through the next handlers, so complete with false and move on to the next queued event
                    if (callback != null) {
                        callback.onCompletion(false, internalNetworkInfo);
                    }
                    // Recursing from the completion callback drains the next queued event, until
                    // the poll finds none.
                    executeNextNetworkInfoAsCommand(internalNetworkInfo);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    if (getNetworkHandlerCommand() != null && getNetworkHandlerCommand().queuedNetworkInfo.callback != null) {
                        // The active command's event is completed as failed, then draining moves
                        // on so one failure does not stall the queue.
                        getNetworkHandlerCommand().queuedNetworkInfo.callback.onCompletion(false, null);
                    }
                    executeNextNetworkInfoAsCommand(internalNetworkInfo);
                }
            });
        }
    }

    private NetworkHandlerCommand getNetworkHandlerCommand() {
        synchronized (this) {
            return networkHandlerCommand;
        }
    }

    private void setNetworkHandlerCommand(NetworkHandlerCommand networkHandlerCommand) {
        synchronized (this) {
            this.networkHandlerCommand = networkHandlerCommand;
        }
    }

    @Override
    public void doWork(InternalNetworkInfo networkInfo, Callback callback) {
        QueuedNetworkInfo queuedNetworkInfo = new QueuedNetworkInfo(networkInfo, callback);
        boolean startCommand = false;
        synchronized (this) {
            addQueuedNetworkInfo(queuedNetworkInfo);
            // If there are no other commands being executed, we can run the next network handler
            if (getNetworkHandlerCommand() == null) {
                // Claims the handler before leaving the lock, so concurrent events only queue.
                setNetworkHandlerCommand(new NetworkHandlerCommand(queuedNetworkInfo));
                startCommand = true;
            }
        }
        if (startCommand) {
            executeNextNetworkInfoAsCommand(networkInfo);
        }
    }
}
