package com.lanvora.content.di;

import app.briefing.ads.BackgroundAdsScheduler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import timber.log.Timber;

/**
 * Waits for BackgroundAdsPreloaderImpl (app.briefing.ads), which preloads the briefings' ads while the
 * device is locked; until then nothing is preloaded. Java, as fetchRetryDelay takes Kotlin's internal
 * ContinuationImpl.
 */
final class BackgroundAdsSchedulerInterim implements BackgroundAdsScheduler {
    @Override
    public void start() {
        Timber.i("start: BackgroundAdsPreloaderImpl not in the build yet, briefing ads are not preloaded");
    }

    @Override
    public Object fetchRetryDelay(ContinuationImpl continuation) {
        return null;
    }
}
