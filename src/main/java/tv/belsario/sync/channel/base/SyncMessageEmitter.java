package tv.belsario.sync.channel.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.belsario.sync.message.SyncMessage;

/**
 * Hands every emitted sync message to each added receiver.
 */
public class SyncMessageEmitter {

    public interface SyncMessageReceiver {
        void onReceive(SyncMessage syncMessage);
    }

    private final List<SyncMessageReceiver> receivers = new CopyOnWriteArrayList<>();

    public void addReceiver(SyncMessageReceiver receiver) {
        receivers.add(receiver);
    }

    public void removeReceiver(SyncMessageReceiver receiver) {
        receivers.remove(receiver);
    }

    public void emit(SyncMessage syncMessage) {
        for (SyncMessageReceiver receiver : receivers) {
            receiver.onReceive(syncMessage);
        }
    }
}
