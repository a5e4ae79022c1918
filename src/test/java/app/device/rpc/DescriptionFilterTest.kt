package app.device.rpc

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The service-lookup filter as peers exchange it: written and read back with the binary protocol. */
class DescriptionFilterTest {

    private fun roundTrip(filter: DescriptionFilter): DescriptionFilter {
        val buffer = TMemoryBuffer(256)
        filter.write(TBinaryProtocol(buffer))
        return DescriptionFilter().also { it.read(TBinaryProtocol(buffer)) }
    }

    @Test
    fun aFilterWithSidDeviceAndUnavailableFlagSurvivesTheWire() {
        val sent = DescriptionFilter(Device().apply { uuid = "uuid-7"; friendlyName = "Kitchen" }, "svc-1").apply {
            unavailable = true
            __isset[0] = true
        }

        val read = roundTrip(sent)

        assertEquals("svc-1", read.sid)
        assertEquals("uuid-7" to "Kitchen", read.device.uuid to read.device.friendlyName)
        assertTrue(read.__isset[0] && read.unavailable)
        assertEquals(sent, read)
        assertEquals(sent.hashCode(), read.hashCode())
    }

    @Test
    fun unsetOrMistypedFieldsAreNotCarriedAndUnsetDiffersFromFalse() {
        // An unset unavailable flag is not written, so it stays unset after reading.
        val unset = roundTrip(DescriptionFilter(null, "svc"))
        assertFalse(unset.__isset[0])
        assertNull(unset.device)
        // Unset and set-to-false are different filters.
        val setFalse = DescriptionFilter(null, "svc").apply { __isset[0] = true }
        assertNotEquals(unset, setFalse)
        assertNotEquals(unset.hashCode(), setFalse.hashCode())

        // A sid sent with the wrong type and an unknown field are skipped; later fields still read.
        val buffer = TMemoryBuffer(128)
        TBinaryProtocol(buffer).apply {
            writeStructBegin(TStruct())
            writeFieldBegin(TField("", TType.I32, 1)); writeI32(42); writeFieldEnd()
            writeFieldBegin(TField("", TType.STRING, 9)); writeString("extra"); writeFieldEnd()
            writeFieldBegin(TField("", TType.BOOL, 3)); writeBool(false); writeFieldEnd()
            writeFieldStop(); writeStructEnd()
        }
        val read = DescriptionFilter().also { it.read(TBinaryProtocol(buffer)) }
        assertNull(read.sid)
        assertTrue(read.__isset[0])
        assertFalse(read.unavailable)
    }
}
