package tv.belsario.sync.channel.extensions;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageHeader;
import tv.belsario.utils.BelsarioError;

/*
 * Stamps each outgoing message with this sender's id, its session id and the next
 * transaction id. The session and the transaction count start again on each
 * successful connect.
 */
public class SenderSessionExtension extends BaseChannelExtension {

    private int txid;
    private String sessionID;

    public SenderSessionExtension(BaseChannel extendedChannel) {
        super(extendedChannel);
    }

    @Override
    public void extent() {
        txid = -1;
    }

    @Override
    public void connect(final IChannelProvider.IChannelStatusCallback connectionCallback) {
        super.connect(new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                synchronized (SenderSessionExtension.this) {
                    txid = -1;
                    sessionID = ConfigManager.getInstance().getSessionID();
                }
                if (connectionCallback != null) {
                    connectionCallback.onConnectionSuccess();
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                if (connectionCallback != null) {
                    connectionCallback.onConnectionFailure(error);
                }
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                if (connectionCallback != null) {
                    connectionCallback.onDisconnection(error);
                }
            }
        });
    }

    @Override
    public boolean beforeSend(SyncMessage syncMessage) {
        if (syncMessage == null) {
            return false;
        }
        SyncMessageHeader header = syncMessage.getHeader();
        if (header == null) {
            header = new SyncMessageHeader();
            syncMessage.setHeader(header);
        }
        synchronized (this) {
            header.senderID = ConfigManager.getInstance().getDeviceID();
            header.ss = sessionID;
            header.tx = ++txid;
        }
        return true;
    }
}
