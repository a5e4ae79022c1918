package app.storyteller.ads2;

/**
 * Run after an ad, story or clip is dismissed (StorytellerGamModule.onUserActivityOccurred): the
 * custom-format ads held for tracking are let go.
 */
public final class DismissAdCleanupJob {
    public final CustomNativeAdsManager manager;

    public DismissAdCleanupJob(CustomNativeAdsManager manager) {
        this.manager = manager;
    }

    public void run() {
        manager.customAds.clear();
    }
}
