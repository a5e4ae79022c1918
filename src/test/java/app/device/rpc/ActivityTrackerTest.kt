package app.device.rpc

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The description struct as peers exchange it: written and read back with the binary protocol. */
class ActivityTrackerTest {

    @Test
    fun aDescriptionWithEveryFieldSurvivesTheWire() {
        val sent = ActivityTracker("svc-1", 2, 7.toShort()).apply {
            friendlyName = "Player"
            security = 1
            flags = 4
            minSupportedVersion = 3
            __isset[4] = true
            appData = "extra"
        }
        val buffer = TMemoryBuffer(256)
        sent.write(TBinaryProtocol(buffer))

        val read = ActivityTracker().also { it.read(TBinaryProtocol(buffer)) }

        assertEquals(listOf("svc-1", "Player", "extra"), listOf(read.sid, read.friendlyName, read.appData))
        assertEquals(listOf(2, 1, 4), listOf(read.accessLevel, read.security, read.flags))
        assertEquals(7.toShort() to 3.toShort(), read.version to read.minSupportedVersion)
        assertTrue(read.__isset[4])
        assertEquals(sent, read)
    }
}
