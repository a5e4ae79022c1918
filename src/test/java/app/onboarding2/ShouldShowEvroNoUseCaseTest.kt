package app.onboarding2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.StorageAdapter
import data.remote.TopicSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FixedTopics
import usersession.UserSessionDataSource

/** The gate of the first-time ("EvroNo") splash: the user's session store plus the topic follow state. */
@RunWith(RobolectricTestRunner::class)
class ShouldShowEvroNoUseCaseTest {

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
