/*
 * Checks that a sync client is answering. It registers as a receiver on the client, sends hello
 * "req", and reports success for the first message of any kind that arrives while waiting. It then
 * unregisters, clears the callback and cancels the pending runnable. If no reply comes, one
 * re-send of hello is scheduled on the UI thread after 2000 ms. Nothing here calls onFailure. The
 * synchronized block means no re-send is scheduled when a reply arrived during the first hello
 * call and stopListening already cleared waiting.
 */
package tv.belsario.repackaged;

import java.lang.ref.WeakReference;

import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class SyncStatusCommand extends Command<Boolean> implements SyncMessageEmitter.SyncMessageReceiver {
    private BaseSyncClient client;
    private ICommandCallback<Boolean> callback;
    private Runnable timeoutRunnable;
    private boolean waiting;

    public SyncStatusCommand(BaseSyncClient client) {
        this.client = client;
    }

    private synchronized void cancelTimeout() {
        if (timeoutRunnable != null) {
            AsyncManager.cancelUIRunnable(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    private void startListening() {
        waiting = true;
        client.addReceiver(this);
    }

    private void stopListening() {
        waiting = false;
        client.removeReceiver(this);
        callback = null;
        cancelTimeout();
    }

    @Override
    public void action(ICommandCallback<Boolean> aCallback) {
        String channelId = client.getChannelId();

        Logger.d(LOG_TAG, "Running check hello command on channel " + channelId);
        callback = aCallback;
        startListening();

        client.hello("req");

        synchronized (this) {
            if (!waiting) {
                return;
            }
            TimeoutRunnable runnable = new TimeoutRunnable(client);
            this.timeoutRunnable = runnable;
            // Only one re-send is scheduled; if it also gets no reply, the command keeps waiting
            // with its receiver still registered.
            AsyncManager.runOnUIDelayed(runnable, 2000);
        }
    }

    // Re-sends the hello request after the delay
    public static class TimeoutRunnable implements Runnable {
        /**
         * A weak reference, so the delayed runnable does not keep the client reachable; if the
         * client has been collected, run does nothing.
         */
        private final WeakReference<BaseSyncClient> clientRef;

        public TimeoutRunnable(BaseSyncClient client) {
            this.clientRef = new WeakReference<>(client);
        }

        @Override
        public void run() {
            BaseSyncClient client = clientRef.get();
            if (client != null) {
                client.hello("req");
            }
        }
    }

    //
    // Hello Responses
    //
    @Override
    public void onReceive(SyncMessage message) {
        Logger.d(LOG_TAG, "Got message on channel = " + client.getChannelId() + " while waiting for hello response " +
                message.toString());
        // Message content is not inspected; any message counts as the reply. onSuccess runs before
        // stopListening because stopListening sets callback to null.
        if (waiting) {
            callback.onSuccess(true);
            stopListening();
        }
    }



}
