package tv.belsario.sync.channel.implementations.dual

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import tv.belsario.sync.IChannelProvider
import tv.belsario.sync.channel.base.BaseChannel
import tv.belsario.sync.message.VideoInfoMessage
import tv.belsario.utils.BelsarioError

/**
 * The dual channel runs two sync channels side by side and forwards messages from the one that
 * answers first, handing over to the priority (first) channel when that one delivers.
 * The channels are plain BaseChannels (the project builds no leaf channel); messages enter them
 * through BaseChannel.onReceive, as a transport would hand them in.
 */
@RunWith(RobolectricTestRunner::class)
class DualPreferredChannelTest {

    private class Recorder : IChannelProvider.IChannelStatusCallback {
        val calls = mutableListOf<String>()
        override fun onConnectionSuccess() { calls += "success" }
        override fun onConnectionFailure(error: BelsarioError?) { calls += "failure:${error?.message}" }
        override fun onDisconnection(error: BelsarioError?) { calls += "disconnection:${error?.message}" }
    }

    private fun message(name: String) = VideoInfoMessage().apply { setName(name) }

    private fun disconnectsLoggedFor(channelId: String) = ShadowLog.getLogsForTag("BaseChannel")
        .count { it.msg.contains("[ActionDisconnect]") && it.msg.contains(channelId) }

    @Test
    fun forwardsFromTheFirstChannelToDeliverThenHandsOverToThePriorityChannel() {
        val priority = object : BaseChannel("cast-channel") {}
        val backup = object : BaseChannel("pubnub-channel") {}
        val dual = DualPreferredChannel(priority, backup)
        val forwarded = mutableListOf<String>()
        dual.addReceiver { forwarded += it.name }
        dual.connect(Recorder())

        backup.onReceive(message("first"))
        val idWhileBackupActive = dual.channelID
        priority.onReceive(message("second"))
        backup.onReceive(message("late"))

        assertEquals("pubnub-channel", idWhileBackupActive)
        assertEquals("cast-channel", dual.channelID)
        assertEquals(listOf("first", "second"), forwarded)
        assertTrue(disconnectsLoggedFor("pubnub-channel") >= 1)
        assertEquals(0, disconnectsLoggedFor("cast-channel"))
    }

    @Test
    fun reportsEachStatusOnceFailureOnlyWhenAllFailAndDisconnectionOnlyForTheActiveChannel() {
        val priority = object : BaseChannel("cast-channel") { fun status() = mConnectionCallback }
        val backup = object : BaseChannel("pubnub-channel") { fun status() = mConnectionCallback }
        val dual = DualPreferredChannel(priority, backup)
        val recorder = Recorder()
        dual.connect(recorder)

        backup.status().onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "down"))
        val afterOneFailure = recorder.calls.toList()
        priority.status().onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "down"))
        priority.status().onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "down"))
        priority.status().onConnectionSuccess()
        backup.status().onConnectionSuccess()
        backup.onReceive(message("hello")) // backup becomes the active channel
        priority.status().onDisconnection(null)
        val afterInactiveDisconnect = recorder.calls.toList()
        backup.status().onDisconnection(null)

        assertEquals(emptyList<String>(), afterOneFailure)
        assertEquals(listOf("failure:All channels failed", "success"), afterInactiveDisconnect)
        assertEquals(
            listOf("failure:All channels failed", "success", "disconnection:Active channel disconnected"),
            recorder.calls
        )
    }
}
