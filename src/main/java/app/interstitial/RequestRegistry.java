/*
 * Keeps a list of cached interstitial ads and a list of interstitial ad configs, and uses the
 * injected clock to judge ad age. isExpired weighs time since caching against the config's cache
 * period; removeById drops a config by its ad unit id.
 */
package app.interstitial;

import app.device.ClockProvider;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.ads7.GoogleInterstitialAdConfig;

public final class RequestRegistry {

    public final @NotNull ClockProvider logger;
    public final @NotNull ArrayList<GoogleInterstitialCachedAd> pending;
    public final @NotNull ArrayList<GoogleInterstitialAdConfig> listeners;

    public RequestRegistry(@NotNull ClockProvider logger) {
        this.logger = logger;
        this.pending = new ArrayList<>();
        this.listeners = new ArrayList<>();
    }

    /**
     * Whether the cached ad is older than its config lets an ad be kept (cacheAdForMillis).
     */
    public final boolean isExpired(@NotNull GoogleInterstitialCachedAd cachedAd) {
        // Expiry is inclusive: cached at 1000, cacheAdForMillis 500 and now 1500 gives 500 >= 500,
        // so the ad counts as expired.
        return logger.getNowMillis() - cachedAd.getCachedAtMillis() >= cachedAd.getInterstitialAdConfig().getCacheAdForMillis();
    }

    /**
     * Removes only the first config whose ad unit id equals id; later duplicates stay, and an
     * unknown id leaves the list unchanged.
     */
    public final void removeById(String id) {
        ArrayList listeners = this.listeners;
        Iterator<GoogleInterstitialAdConfig> iterator = listeners.iterator();
        GoogleInterstitialAdConfig item = null;
        while (iterator.hasNext()) {
            GoogleInterstitialAdConfig candidate = iterator.next();
            if (candidate.getAdUnitId().equals(id)) {
                item = candidate;
                break;
            }
        }
        if (item != null) {
            listeners.remove(item);
        }
    }
}
