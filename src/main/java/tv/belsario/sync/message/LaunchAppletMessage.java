package tv.belsario.sync.message;

/**
 * Request asking the receiver to launch the applet whose id goes in param.
 */
public class LaunchAppletMessage extends SyncMessage {

    public LaunchAppletMessage(String appletId) {
        mType = "req";
        mNamespace = "app";
        mName = "launch_applet";
        mParam = appletId;
    }
}
