/*
 * Wraps another channel so that a chain of filters can sit between callers and the real transport.
 * Sends pass down the chain once beforeSend approves them, and received messages pass up once
 * beforeReceive approves them. Lifecycle calls and the channel ID go straight to the wrapped
 * channel. Rejected messages are logged as drops and go no further.
 */
package tv.belsario.sync.channel.extensions;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;

/*
 * Decorator pattern.
 * Maintains a BaseChannel object it wraps.
 * Intercepts connect, disconnect, send and onReceive.
 * Subclasses can filter messages in beforeSend and beforeReceive.
 */
public abstract class BaseChannelExtension extends BaseChannel {
    
    protected static String BASE_TAG = "BaseChannelExtension";
    protected String LOG_TAG = this.getClass().getSimpleName();

    public abstract void extent();
    public boolean beforeSend(SyncMessage syncMessage) { return true; } ;
    public boolean beforeReceive(SyncMessage syncMessage) { return true; } ;

    public BaseChannel mExtendedChannel;

    public BaseChannelExtension(BaseChannel extendedChannel) {
        // Registering with the wrapped channel makes its emitted messages arrive in this
        // extension's onReceive. extent runs last, from the constructor, so a subclass's own field
        // initializers have not yet run when it is called.
        super(extendedChannel.getChannelID());
        this.mExtendedChannel = extendedChannel;
        extendedChannel.addReceiver(this);
        extent();
    }
    
    public BaseChannel getBaseChannel() {
        BaseChannel baseChannel = mExtendedChannel;
        // Recurses through nested extensions until it reaches the innermost channel that is not an
        // extension.
        if (mExtendedChannel instanceof BaseChannelExtension) {
            baseChannel = ((BaseChannelExtension)mExtendedChannel).getBaseChannel();
        }
        return baseChannel;
    }

// ------------------------------------------------------------------------
// Channel Interface

    // Channel Id
    @Override
    public String getChannelID() {
        return mExtendedChannel.getChannelID();
    }

    // Lifecycle
    @Override
    public void connect(IChannelProvider.IChannelStatusCallback connectionCallback) {
        // Delegates without calling super, so this extension neither logs the connect nor stores
        // the callback itself.
        mExtendedChannel.connect(connectionCallback);
    }

    @Override
    public void disconnect() {
        mExtendedChannel.disconnect();
    }

    @Override
    public void send(SyncMessage syncMessage, ICommandCallback<Boolean> callback) {
        if (beforeSend(syncMessage)) {
            mExtendedChannel.send(syncMessage, callback);
        } else {
            // A rejected send is not passed down, and the callback is not called here.
            this.log("DROP", syncMessage);
        }
    }

    @Override
    public void onReceive(SyncMessage syncMessage) {
        if (beforeReceive(syncMessage)) {
            // super.onReceive logs the message and emits it to this extension's own receivers, the
            // next layer up.
            super.onReceive(syncMessage);
        } else {
            this.log("DROP", syncMessage);
        }
    }
}
