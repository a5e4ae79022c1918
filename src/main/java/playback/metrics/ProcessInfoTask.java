/*
 * Event object plus a helper that reads the calling process's memory state. The event-time,
 * snapshot and moment constructors set variant 0, 1 and 3.
 */
package playback.metrics;

import android.app.ActivityManager;

import app.bridge.MediaPlayerController;
import app.link.PlayState;

import decoding.DecoderHost;
import sdk.ListenerQueue;
import support.ListenerList;
import util.ListenerSet;

public final class ProcessInfoTask
        implements ListenerSet.Event,
                ListenerList.Event,
                ListenerQueue.Event {
    public final int variant;

    public ProcessInfoTask(EventListener.EventTime eventTime, boolean flag, int value) {
        this.variant = 0;
    }

    public ProcessInfoTask(MediaPlayerController.Snapshot snapshot, PlayState playState) {
        this.variant = 1;
    }

    public ProcessInfoTask(DecoderHost.Moment moment, int value, long firstTime, long secondTime) {
        this.variant = 3;
    }

    public static ActivityManager.RunningAppProcessInfo currentProcessInfo() {
        // getMyMemoryState fills the passed object in place, so a fresh one is created and
        // returned on each call.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    @Override
    public void invoke(Object obj) {
        // Variant 3 has no case of its own and goes to the default DecoderHost cast; 0 and 1 go to
        // EventListener and MediaPlayerController.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            case 1:
                ((MediaPlayerController) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
