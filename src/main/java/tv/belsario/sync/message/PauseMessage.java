package tv.belsario.sync.message;

/**
 * Request asking the receiver to pause the current video.
 */
public class PauseMessage extends SyncMessage {

    public PauseMessage() {
        mType = "req";
        mNamespace = "video";
        mName = "pause";
    }
}
