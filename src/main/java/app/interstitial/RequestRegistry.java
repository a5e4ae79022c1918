package app.interstitial;

import timing.Clock;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.ads7.GoogleInterstitialAdConfig;

/**
 * Tracks interstitial ad configs; removal works on the listeners list, not pending.
 */
public final class RequestRegistry {

    public final @NotNull Clock logger;
    public final @NotNull ArrayList pending;
    public final @NotNull ArrayList listeners;

    public RequestRegistry(@NotNull Clock logger) {
        this.logger = logger;
        this.pending = new ArrayList();
        this.listeners = new ArrayList();
    }

    /**
     * Removes only the first config whose ad unit id matches; further duplicates stay. A missing
     * id is a no-op.
     */
    public final void removeById(String id) {
        ArrayList listeners = this.listeners;
        Iterator iterator = listeners.iterator();
        GoogleInterstitialAdConfig item = null;
        while (iterator.hasNext()) {
            GoogleInterstitialAdConfig candidate = (GoogleInterstitialAdConfig) iterator.next();
            // Calling equals on the stored id means a config with a null adUnitId throws here.
            if (candidate.adUnitId.equals(id)) {
                item = candidate;
                break;
            }
        }
        if (item != null) {
            listeners.remove(item);
        }
    }
}
