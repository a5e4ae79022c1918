// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves. The platform itself is the project's (platform.CymeRenPlatform); this request's
// install-service lookup is the stand-in: no Fire TV install service is ever found.
package tv.belsario.repackaged;

import platform.PlatformListener;

public class InstallRequest {
    public static DiscoveryListener listener;
    public static NamedConfig serviceId;

    public static final PlatformListener descriptor = new PlatformListener() {
        @Override
        public void onStarted() {
            // No install service is ever discovered.
            if (listener != null) {
                listener.discoveryFailure();
            }
        }

        @Override
        public void onStopped() {
            if (listener != null) {
                listener.discoveryFailure();
            }
        }
    };
}
