package tv.belsario.repackaged;

import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;

/**
 * The flow state that plays the video on the TV and follows it through the sync messages it
 * receives. The workflow type picks the class that runs in its place (WorkflowClassResolver).
 */
public class SyncMessageSink extends CommandSequence implements SyncMessageEmitter.SyncMessageReceiver {

    public SyncMessageSink(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public void onReceive(SyncMessage syncMessage) {
    }
}
