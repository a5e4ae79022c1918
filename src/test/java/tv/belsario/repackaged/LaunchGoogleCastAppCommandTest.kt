package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade
import tv.belsario.utils.BelsarioError
import tv.belsario.utils.ICommandCallback

/** Launching the receiver app on a Cast device, as the app controller executes the command. */
@RunWith(RobolectricTestRunner::class)
class LaunchGoogleCastAppCommandTest {

    @Test
    fun launchingWithoutACastClientFailsAtOnceWithAGenericError() {
        GoogleCastFacade.getInstance().clearGoogleAPIClient()
        val outcomes = mutableListOf<String>()
        val callback = object : ICommandCallback<String> {
            override fun onSuccess(result: String) { outcomes += "success:$result" }
            override fun onFailure(error: BelsarioError) { outcomes += "${error.error}:${error.message}" }
        }

        LaunchGoogleCastAppCommand("APP123", true).execute(callback)

        assertEquals(listOf("GENERIC_ERROR:GoogleApiClient is null"), outcomes)
    }
}
