package testsupport

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import app.datastore.KeyFlow
import data.remote.TopicSource
import kotlinx.coroutines.flow.flowOf

/** A TopicSource answering with fixed follow state (the project has no built TopicSource). */
class FixedTopics(val follow: Boolean = false, val followed: Boolean = false, val ids: Int = 0) : TopicSource {
    @Suppress("UNCHECKED_CAST")
    private fun <T> fixed(value: T) = KeyFlow(flowOf(emptyPreferences()), intPreferencesKey("fixed") as Preferences.Key<T>, value)
    override suspend fun followTopic(): Boolean = follow
    override fun followedTopics(): KeyFlow<Boolean> = fixed(followed)
    override fun topicIds(): KeyFlow<Int> = fixed(ids)
    override suspend fun refreshTopics(): Any? = null
    override suspend fun saveTopics(): Any? = null
    override fun topicFlow(): KeyFlow<*> = fixed(0)
    override fun topicTitles(): KeyFlow<*> = fixed(0)
    override suspend fun unfollowTopic(): Any? = null
    override suspend fun lastSessionTimestamp(): Long = 0L
}
