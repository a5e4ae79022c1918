// Stand-in for the IAB Open Measurement SDK as bundled by Taboola (com.iab.omid.library.taboola), which no
// reachable registry serves: a measurement session with its id, ad view, started/finished state and the
// events object attached to it; it measures nothing.
package com.iab.omid.library.taboola.adsession;

import android.view.View;
import com.iab.omid.library.taboola.Omid;
import java.lang.ref.WeakReference;
import java.util.UUID;

public class AdSession {
    final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final String adSessionId = UUID.randomUUID().toString();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;
    AdEvents adEvents;
    boolean loadedSent;
    boolean impressionSent;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("AdSessionConfiguration is null");
        }
        if (context == null) {
            throw new IllegalArgumentException("AdSessionContext is null");
        }
        return new AdSession(configuration, context);
    }

    /** Sets the measured view; does nothing once the session is finished. */
    public void registerAdView(View view) {
        if (!finished) {
            adView = new WeakReference<>(view);
        }
    }

    public void start() {
        if (!started) {
            started = true;
        }
    }

    /** Ends the session once; the ad view is dropped. */
    public void finish() {
        if (!finished) {
            finished = true;
            adView.clear();
        }
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public AdSessionConfiguration getConfiguration() {
        return configuration;
    }
}
