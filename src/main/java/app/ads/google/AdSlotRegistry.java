/*
 * Process-wide cache, keyed by AdRequestInfo, that pairs each ad request with a
 * GoogleNonNativeHolderData. Each holder carries an id, config, state, timestamp, creative id,
 * view and listener. getOrCreateSlot makes sure a request gets a GoogleAdListener built from its
 * callbacks, reusing one already stored. getHolderData reads the entry back.
 */
package app.ads.google;

import ad.listeners.AdCallbacks;

import ads.banner.GoogleAdListener;

import ads.config3.AdRequestInfo;

import ads.core.AdCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A registry of ad slots.
 */
public final class AdSlotRegistry extends AdCache<GoogleNonNativeHolderData> {

    @NotNull public static final AdSlotRegistry instance = new AdSlotRegistry();

    /** The slot's data (its view once loaded), or null when the request has no slot. */
    @Nullable
    public final GoogleNonNativeHolderData getHolderData(@NotNull AdRequestInfo request) {
        return get(request);
    }

    @NotNull
    public final GoogleAdListener getOrCreateSlot(
            @NotNull AdRequestInfo request,
            @NotNull AdCallbacks callbacks
    ) {
        // A stored entry that already has a listener wins, so the callbacks passed in this call
        // are not used for that request.
        GoogleNonNativeHolderData holderData = get(request);
        if (holderData != null) {
            GoogleAdListener existingListener = holderData.getListener();
            if (existingListener != null) {
                return existingListener;
            }
        }
        // No entry yet, so a listener is built from the five callbacks and stored in a new holder
        // that takes the request's id, the request and the listener.
        if (get(request) == null) {
            GoogleAdListener listener = new GoogleAdListener(
                request,
                callbacks.getOnClick(),
                callbacks.getOnFailed(),
                callbacks.getOnLoaded(),
                callbacks.getOnAdImpression(),
                callbacks.getOnReward()
            );
            putIfAbsent(request, new GoogleNonNativeHolderData(request.getId(), request, listener));
            return listener;
        }
        // The entry exists but has no listener, so it is copied with every field kept and only the
        // listener replaced. If the entry is gone by the second lookup, the new listener is still
        // returned but not stored.
        GoogleAdListener listener = new GoogleAdListener(
                request,
                callbacks.getOnClick(),
                callbacks.getOnFailed(),
                callbacks.getOnLoaded(),
                callbacks.getOnAdImpression(), callbacks.getOnReward());
        GoogleNonNativeHolderData holderData1 = get(request);
        if (holderData1 != null) {
            instance.replaceIfPresent(request, holderData1.copy(holderData1.getId(), holderData1.getAdConfig(), holderData1.getState(), holderData1.getCreationTimestamp(), holderData1.getCreativeId(), holderData1.getAdView(), listener));
            return listener;
        }
        return listener;
    }
}
