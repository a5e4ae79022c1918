package app.device.rpc

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A device's callback registration as peers exchange and the registry keeps it. */
class DeviceCallbackTest {

    private fun callback() = DeviceCallback(
        ActivityTracker("svc-cb", 1, 2.toShort()),
        Device().apply { uuid = "uuid-1"; friendlyName = "TV" },
    ).apply { commChannelId = "chan-3"; connInfo = "tcp" }

    @Test
    fun aCallbackWithEveryFieldSurvivesTheWire() {
        val sent = callback()
        val buffer = TMemoryBuffer(512)
        sent.writeFields(TBinaryProtocol(buffer))

        val read = DeviceCallback().also { it.readFields(TBinaryProtocol(buffer)) }

        assertEquals("uuid-1" to "TV", read.device.uuid to read.device.friendlyName)
        assertEquals("svc-cb" to 1, read.callbackService.sid to read.callbackService.accessLevel)
        assertEquals("chan-3" to "tcp", read.commChannelId to read.connInfo)
        assertEquals(sent, read)
        assertEquals(sent.hashCode(), read.hashCode())
    }

    @Test
    fun aDeepCopyIsEqualButSharesNoNestedStruct() {
        val original = callback()

        val copy = original.deepCopy()
        assertEquals(original, copy)

        copy.device.friendlyName = "Renamed"
        copy.callbackService.sid = "other"
        assertEquals("TV" to "svc-cb", original.device.friendlyName to original.callbackService.sid)
        assertNotEquals(original, copy)

        // Absent optional strings stay absent in the copy.
        val bare = DeviceCallback(null, Device()).deepCopy()
        assertNull(bare.commChannelId ?: bare.connInfo ?: bare.callbackService)
    }
}
