package tv.belsario.sync.channel.extensions;

import java.util.HashMap;

import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageHeader;

/*
 * Drops received messages that repeat one already taken: per sender and session,
 * only increasing transaction ids pass. A transaction id of 0 starts the sender
 * over.
 */
public class DuplicateCheckExtension extends BaseChannelExtension {

    private HashMap<String, Integer> senderTXIDs;

    public DuplicateCheckExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
        senderTXIDs = new HashMap<>();
    }

    @Override
    public synchronized boolean beforeReceive(SyncMessage syncMessage) {
        SyncMessageHeader header = (syncMessage != null) ? syncMessage.getHeader() : null;
        if (header == null || header.senderID == null) {
            return true;
        }
        String senderKey = header.senderID + "/" + (header.ss != null ? header.ss : "DEFAULT");
        Integer lastTXID = senderTXIDs.get(senderKey);
        if (header.tx == 0 || lastTXID == null || header.tx > lastTXID) {
            senderTXIDs.put(senderKey, header.tx);
            return true;
        }
        return false;
    }
}
