/*
 * Abstract serializable base for story ad settings whose subclasses each map to an ad placement
 * through getPlacement. The serializer is created lazily and shared through a static field.
 */
package com.torsano.domain.settings.entities;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import activity.AdNetworkInfo;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class StoryAdsConfiguration {

    @NotNull
    public static final StoryAdsConfiguration$Companion Companion = new StoryAdsConfiguration$Companion();

    /**
     * Under PUBLICATION the provider may run more than once on contention, yet one value is kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StoryAdsSerializerProvider.INSTANCE);

    public StoryAdsConfiguration() {
    }

    /**
     * Checks subclasses in turn, so BetweenStoriesAndPages yields BETWEEN_STORIES_AND_PAGES; any
     * subclass other than the three throws NoWhenBranchMatchedException.
     */
    public final AdNetworkInfo getPlacement() {
        if (this instanceof StoryAdsConfiguration$BetweenStories) {
            return AdNetworkInfo.BETWEEN_STORIES;
        }
        if (this instanceof StoryAdsConfiguration$BetweenStoriesAndPages) {
            return AdNetworkInfo.BETWEEN_STORIES_AND_PAGES;
        }
        if (this instanceof StoryAdsConfiguration$BetweenPages) {
            return AdNetworkInfo.BETWEEN_PAGES;
        }
        throw new NoWhenBranchMatchedException();
    }

    // Used by the generated serializer.
    public StoryAdsConfiguration(int i) {
    }
}
