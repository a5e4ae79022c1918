package app.onboarding2

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.cache.StorageAdapter
import app.datastore.KeyFlow
import data.remote.TopicSource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usersession.UserSessionDataSource

/** The gate of the first-time ("EvroNo") splash: the user's session store plus the topic follow state. */
@RunWith(RobolectricTestRunner::class)
class ShouldShowEvroNoUseCaseTest {

    /** The project has no built TopicSource; this one answers with fixed values. */
    private class FixedTopics(val follow: Boolean = false, val followed: Boolean = false, val ids: Int = 0) : TopicSource {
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
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session = StorageAdapter(UserSessionDataSource(context, "evro_no_test_session"))

    private fun gate(topics: TopicSource) = ShouldShowEvroNoUseCase(topics, session)

    @Test
    fun firstTimeUserWithoutTopicsIsShownTheScreen() = runBlocking {
        assertEquals(true, gate(FixedTopics()).shouldShowEvroNo())
    }

    @Test
    fun anActiveUserOrAnyTopicFollowStateHidesTheScreen() = runBlocking {
        assertEquals(false, gate(FixedTopics(follow = true)).shouldShowEvroNo())
        assertEquals(false, gate(FixedTopics(followed = true)).shouldShowEvroNo())
        assertEquals(false, gate(FixedTopics(ids = 1)).shouldShowEvroNo())
        assertEquals(true, gate(FixedTopics(ids = -1)).shouldShowEvroNo())

        session.trimHistory(1_700_000_000_000L)
        assertEquals(false, gate(FixedTopics()).shouldShowEvroNo())
    }
}
