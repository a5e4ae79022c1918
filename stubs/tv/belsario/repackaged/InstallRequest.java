// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves: the platform never starts, so no Fire TV install service is ever found.
package tv.belsario.repackaged;

public class InstallRequest {
    public static DiscoveryListener listener;
    public static NamedConfig serviceId;

    public static final PlatformConnectionCallback descriptor = new PlatformConnectionCallback() {
        @Override
        public void onConnected() {
            // No install service is ever discovered.
            if (listener != null) {
                listener.discoveryFailure();
            }
        }

        @Override
        public void onDisconnected() {
            if (listener != null) {
                listener.discoveryFailure();
            }
        }
    };
}
