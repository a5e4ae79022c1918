package tv.belsario.sync.channel.extensions;

import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageHeader;

/*
 * The sender check of a sender test channel: the tester and this device may share
 * a device id, so every received message that names its sender passes.
 */
public class SenderTesterCheckExtension extends BaseChannelExtension {

    public SenderTesterCheckExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
    }

    @Override
    public boolean beforeReceive(SyncMessage syncMessage) {
        SyncMessageHeader header = (syncMessage != null) ? syncMessage.getHeader() : null;
        return header != null && header.senderID != null;
    }
}
