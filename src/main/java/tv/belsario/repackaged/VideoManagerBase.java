/*
 * A CommandSequence that registers as a sync message receiver but does nothing with any message it
 * receives. Its context goes to the superclass.
 */
package tv.belsario.repackaged;

import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;

public class VideoManagerBase extends CommandSequence implements SyncMessageEmitter.SyncMessageReceiver {
    public VideoManagerBase(HierarchicalState context) {
        super(context);
    }

    @Override
    public void onReceive(final SyncMessage message) {
        // no-op
    }
}
