package tv.belsario.sync.message;

/**
 * Request asking the receiver to seek the current video; the position goes in param.
 */
public class SeekMessage extends SyncMessage {

    private final long position;

    public SeekMessage(long position) {
        mType = "req";
        mNamespace = "video";
        mName = "seek";
        this.position = position;
        mParam = String.valueOf(position);
    }

    public long getPosition() {
        return position;
    }
}
