/*
 * Lazily created singleton listener that starts the shared view tree processor when the app
 * becomes visible and stops its scheduled processing when the app is hidden.
 */
package app.visibility;

import android.os.Handler;

import app.processing.ViewTreeProcessor;
import app.scheduling.ClockSource;
import app.scheduling.ScaleUtil;
import app.scheduling.VolumeObserver;

public final class OmidSessionManager implements ActivityLifecycleMonitor.VisibilityListener {

    public static OmidSessionManager instance;
    public float level = 0.0F;
    public AdSessionRegistry sessionRegistry;
    public VolumeObserver timer;

    public final ClockSource clock;

    public static OmidSessionManager getInstance() {
        // The first call creates the instance with a new clock and scale helper; later calls
        // return that same object.
        if (instance == null) {
            ClockSource clock = new ClockSource();
            ScaleUtil geometry = new ScaleUtil();
            instance = new OmidSessionManager(geometry, clock);
        }
        return instance;
    }

    public OmidSessionManager(ScaleUtil geometry, ClockSource clock) {
        this.clock = clock;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            ViewTreeProcessor processor = ViewTreeProcessor.INSTANCE;
            processor.getClass();
            ViewTreeProcessor.start();
            return;
        }
        ViewTreeProcessor.INSTANCE.getClass();
        // Stopping removes the pending processing task and clears the static handler, so a second
        // hide event finds null and does nothing.
        Handler handler = ViewTreeProcessor.handler;
        if (handler != null) {
            handler.removeCallbacks(ViewTreeProcessor.processingTask);
            ViewTreeProcessor.handler = null;
        }
    }
}
