// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves: the platform never starts, so no Fire TV install service is ever found.
package tv.belsario.repackaged;

public class PlatformStartTask implements Runnable {
    private final PlatformManager platform;
    private final ContextHolder contextHolder;

    public PlatformStartTask(PlatformManager platform, ContextHolder contextHolder) {
        this.platform = platform;
        this.contextHolder = contextHolder;
    }

    @Override
    public void run() {
        synchronized (platform.lock) {
            platform.state = PlatformManager.State.STOPPED;
        }
        WhisperLog.error("CymeRenPlatform", "start: platform not available for " + contextHolder.context.getPackageName(), null);
        platform.notifyDisconnected();
    }
}
