/*
 * Calls the repository api's getCollectionClips with the key's collection and category id plus
 * params, cursor and limit.
 */
package app.clip.feed

import app.branetra.ClipKey

suspend fun BraneTraRepository.fetchBraneTraContinuation(
    key: ClipKey,
    params: LinkedHashMap<String, String>,
    cursor: String,
    limit: Int,
) = api.getCollectionClips(key.collection, params, cursor, limit, key.categoryId)
