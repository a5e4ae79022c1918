package process;

import android.app.ActivityManager;

public final class ProcessInfoHelper {

    /**
     * Returns this process's run state, filled in by ActivityManager.getMyMemoryState.
     */
    public static ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }
}
