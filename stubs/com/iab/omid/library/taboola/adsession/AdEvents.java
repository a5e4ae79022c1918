// Stand-in for the IAB Open Measurement SDK as bundled by Taboola (com.iab.omid.library.taboola), which no
// reachable registry serves: a session's loaded and impression events, with the SDK's checks on the session's
// state; nothing is reported.
package com.iab.omid.library.taboola.adsession;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /** A session takes a single events object; a second one, or one for a finished session, throws. */
    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        if (adSession.adEvents != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        if (adSession.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
        AdEvents adEvents = new AdEvents(adSession);
        adSession.adEvents = adEvents;
        return adEvents;
    }

    public void loaded() {
        if (!adSession.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
        requireNativeImpressionOwner();
        if (adSession.loadedSent) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        adSession.loadedSent = true;
    }

    /** Starts the session first if it is not started yet. */
    public void impressionOccurred() {
        requireNativeImpressionOwner();
        if (!adSession.isStarted()) {
            try {
                adSession.start();
            } catch (Exception e) {
            }
        }
        if (adSession.isStarted() && !adSession.isFinished()) {
            if (adSession.impressionSent) {
                throw new IllegalStateException("Impression event can only be sent once");
            }
            adSession.impressionSent = true;
        }
    }

    private void requireNativeImpressionOwner() {
        if (adSession.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
        if (!adSession.configuration.isNativeImpressionOwner()) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }
}
