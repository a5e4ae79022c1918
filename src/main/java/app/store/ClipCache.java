/*
 * Groups in-memory storage state behind CacheMemoryStorage: two concurrent maps that several
 * threads can share, two insertion-ordered id sets, and an insertion-ordered map. It also holds a
 * state flow that starts as an empty map.
 */
package app.store;

import kotlin.collections.MapsKt;

import app.storyteller.ads.ShareSuccessModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClipCache implements CacheMemoryStorage {
    public ShareSuccessModel dataSource;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final ConcurrentHashMap tokens = new ConcurrentHashMap();
    public final LinkedHashSet visibleIds = new LinkedHashSet();
    public final LinkedHashSet recentIds = new LinkedHashSet();
    public final LinkedHashMap ordered = new LinkedHashMap();
    /**
     * Seeded with an empty map, so a collector reads a value even before anything is stored.
     */
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
