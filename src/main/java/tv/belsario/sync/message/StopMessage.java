package tv.belsario.sync.message;

/**
 * Request asking the receiver to stop the current video; the reason, if any, goes in param.
 */
public class StopMessage extends SyncMessage {

    public StopMessage() {
        mType = "req";
        mNamespace = "video";
        mName = "stop";
    }
}
