package tv.belsario.sync.channel.extensions;

import java.util.concurrent.TimeUnit;

import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;

/*
 * Spaces outgoing messages: a message sent less than MIN_SEND_INTERVAL_MS after the
 * previous one is held back until that interval has passed, so the receiver gets
 * them in order.
 */
public class SendDelayExtension extends BaseChannelExtension {

    private static final long MIN_SEND_INTERVAL_MS = 100;

    private long nextSendTime;

    public SendDelayExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
        nextSendTime = 0;
    }

    @Override
    public void send(final SyncMessage syncMessage, final ICommandCallback<Boolean> callback) {
        long now = System.currentTimeMillis();
        long delay;
        synchronized (this) {
            long sendTime = Math.max(now, nextSendTime);
            delay = sendTime - now;
            nextSendTime = sendTime + MIN_SEND_INTERVAL_MS;
        }
        if (delay <= 0) {
            super.send(syncMessage, callback);
        } else {
            AsyncManager.scheduleTask(new Runnable() {
                @Override
                public void run() {
                    SendDelayExtension.super.send(syncMessage, callback);
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }
}
