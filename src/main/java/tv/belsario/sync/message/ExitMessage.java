package tv.belsario.sync.message;

/**
 * Request asking the receiver app to exit; the reason, if any, goes in param.
 */
public class ExitMessage extends SyncMessage {

    public ExitMessage() {
        mType = "req";
        mNamespace = "app";
        mName = "exit";
    }
}
