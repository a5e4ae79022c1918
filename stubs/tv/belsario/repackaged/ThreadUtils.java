// Stand-in for Amazon's WhisperPlay SDK (the remote-install platform that FireTvConnector binds to open a Fire TV's app
// store), which no registry serves: the platform never starts, so no Fire TV install service is ever found.
package tv.belsario.repackaged;

public class ThreadUtils {
    public static void runInBackground(String name, Runnable task) {
        new Thread(task, name).start();
    }
}
