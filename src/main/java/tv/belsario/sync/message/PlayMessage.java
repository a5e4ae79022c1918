package tv.belsario.sync.message;

/**
 * Request asking the receiver to resume the current video.
 */
public class PlayMessage extends SyncMessage {

    public PlayMessage() {
        mType = "req";
        mNamespace = "video";
        mName = "play";
    }
}
