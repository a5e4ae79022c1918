/*
 * DisposableEffectResult that, when disposed, removes its ClipKey from the tokens of the clip
 * cache reached through the view model's repository.
 */
package clip.navigation;

import app.branetra.ClipKey;

import app.store.ClipCache;

import app.story.state.BraneTraRepository;

import app.clip.feed.ClipCacheStore;

public final class ListenerRemover implements androidx.compose.runtime.DisposableEffectResult {

    public final ClipListViewModel viewModel;

    public final ClipKey listener;

    public ListenerRemover(ClipListViewModel viewModel, ClipKey listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        ClipKey clipKey = listener;
        BraneTraRepository repository = viewModel.repository;
        // Both casts throw ClassCastException if the repository's cache or that cache's storage
        // has another type, and then the key stays in tokens.
        ClipCacheStore store = (ClipCacheStore) repository.getCache();
        ClipCache clipCache = (ClipCache) store.getStorage();
        clipCache.tokens.remove(clipKey);
    }
}
