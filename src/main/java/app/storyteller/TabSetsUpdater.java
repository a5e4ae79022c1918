/*
 * Adds a set of category types to the recentIds set of the clip cache reached through the
 * repository.
 */
package app.storyteller;

import app.clip.feed.ClipCacheStore;

import app.store.ClipCache;

import api.ClipApi;

import app.story.state.BraneTraRepository;

import java.util.Set;

public final class TabSetsUpdater {
    public final ClipApi repo;
    public TabSetsUpdater(ClipApi clipRepository) {
        this.repo = clipRepository;
    }
    public final void addTabs(Set categoryTypes) {
        // The stored ClipApi must be a BraneTraRepository backed by a ClipCache, or these casts
        // throw.
        ClipCache cache = (ClipCache) ((ClipCacheStore) ((BraneTraRepository) this.repo).getCache()).getStorage();
        cache.recentIds.addAll(categoryTypes);
    }
}
