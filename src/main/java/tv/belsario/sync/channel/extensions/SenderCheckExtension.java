package tv.belsario.sync.channel.extensions;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageHeader;

/*
 * Passes on only received messages that name their sender and were not sent by
 * this device (a channel echoes what its members publish).
 */
public class SenderCheckExtension extends BaseChannelExtension {

    public SenderCheckExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
    }

    @Override
    public boolean beforeReceive(SyncMessage syncMessage) {
        SyncMessageHeader header = (syncMessage != null) ? syncMessage.getHeader() : null;
        if (header == null || header.senderID == null) {
            return false;
        }
        return !header.senderID.equals(ConfigManager.getInstance().getDeviceID());
    }
}
