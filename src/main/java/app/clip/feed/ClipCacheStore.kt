package app.clip.feed

import app.clip.BraneTraEntity
import app.branetra.ClipKey
import app.store.CacheMemoryStorage
import app.store.ClipCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ClipCacheStore(
    val storage: CacheMemoryStorage,
) : FeedCommand {
    override fun store(
        key: ClipKey,
        entity: BraneTraEntity?,
    ) {
        val cache = storage as ClipCache
        // The feeds map is concurrent and holds no nulls: a null entity takes the key's feed out.
        if (entity == null) cache.cache.remove(key) else cache.cache[key] = entity
        // The flow is created lazily with a null value, then set, so collectors of a new key see
        // this entity and a null entity clears both maps alike.
        (cache.tokens.getOrPut(key) { MutableStateFlow<BraneTraEntity?>(null) } as MutableStateFlow<BraneTraEntity?>).update {
            entity
        }
    }
}
