package tv.belsario.environment.net.handler.implementations

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.environment.net.info.InternalNetworkInfo
import tv.belsario.environment.net.info.NetworkInfo
import tv.belsario.environment.net.manager.DefaultNetworkManager

@RunWith(RobolectricTestRunner::class)
class DeduplicationHandlerTest {

    private val handler = DeduplicationHandler()

    /** Sends an event and returns whether the handler let it go on. */
    private fun passes(type: Int, state: Int): Boolean {
        var go: Boolean? = null
        val e = InternalNetworkInfo(0, NetworkInfo(), NetworkInfo(type, state, "", "", "", "", ""), DefaultNetworkManager())
        handler.handle(e) { g, _ -> go = g }
        return go!!
    }

    @Test
    fun onlyAnEventWithTheSameTypeAndStateCountsAsDuplicate() {
        // Back-to-back calls, far inside the 2 s window: only an exact type+state repeat is dropped.
        val results = listOf(
            passes(NetworkInfo.WIFI, NetworkInfo.CONNECTED),
            passes(NetworkInfo.WIFI, NetworkInfo.DISCONNECTED),
            passes(NetworkInfo.CELLULAR, NetworkInfo.CONNECTED),
            passes(NetworkInfo.CELLULAR, NetworkInfo.CONNECTED),
            passes(NetworkInfo.WIFI, NetworkInfo.CONNECTED),
        )

        assertEquals(listOf(true, true, true, false, false), results)
    }
}
