package follow.state

import app.datastore.KeyFlow

/**
 * Follow state per category; [FollowContentStateSourceImpl] is the implementation.
 */
interface FollowContentStateSource {
    fun streamConfig(categoryId: String): KeyFlow<Boolean>

    suspend fun postEvent(value: String)

    suspend fun fetchConfig(id: String, value: Boolean)
}
