package app.device.rpc

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Device struct as discovery peers exchange it: written and read back with the binary protocol. */
class DeviceCodecTest {

    private fun roundTrip(device: Device): Device {
        val buffer = TMemoryBuffer(512)
        device.write(TBinaryProtocol(buffer))
        return Device().also { it.read(TBinaryProtocol(buffer)) }
    }

    @Test
    fun aDeviceWithRoutesAndDetailsSurvivesTheWire() {
        val device = Device().apply {
            friendlyName = "Living room"
            uuid = "uuid-1"
            setDeviceType(3)
            cdsId = "cds"
            setExtProtocolVersion(2)
            putRoute("inet", Route().apply { ipv4 = "10.0.0.2"; unsecurePort = 4000; __isset_vector[0] = true })
            exInfo = DeviceDetails().apply {
                field1 = "model"
                field7 = DetailsExtension().apply { field1 = 5; field2 = hashMapOf("os" to "tv") }
            }
        }

        val read = roundTrip(device)

        assertEquals("Living room" to "uuid-1", read.friendlyName to read.uuid)
        assertEquals("cds", read.cdsId)
        assertEquals(3 to 2, read.deviceType to read.extProtocolVersion)
        val route = read.routes["inet"] as Route
        assertEquals("10.0.0.2" to 4000, route.ipv4 to route.unsecurePort)
        assertTrue(route.__isset_vector[0])
        assertFalse(route.__isset_vector[1]) // an unset port is not sent
        assertEquals("model", read.exInfo.field1)
        assertEquals(5.toShort() to hashMapOf("os" to "tv"), read.exInfo.field7.field1 to read.exInfo.field7.field2)
    }

    @Test
    fun unsetOptionalFieldsStayUnsetAfterTheWire() {
        val read = roundTrip(Device().apply { uuid = "u" })

        assertEquals("u", read.uuid)
        assertEquals(null, read.friendlyName)
        assertEquals(null, read.exInfo)
        assertEquals(0, read.routeCount())
        assertTrue(read.__isset_vector[0])   // deviceType is always written
        assertFalse(read.__isset_vector[1])  // extProtocolVersion only when set
    }
}
