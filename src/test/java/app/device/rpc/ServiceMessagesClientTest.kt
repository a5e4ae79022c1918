package app.device.rpc

import org.apache.thrift.TApplicationException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TMessage
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * The blocking callback client the discovery service uses to tell a registered callback about
 * services: its request on the wire (closed by codec.MessageWriter) and how it reads the reply.
 */
class ServiceMessagesClientTest {

    private val requests = TMemoryBuffer(256)
    private val replies = TMemoryBuffer(256)
    private val client = ServiceMessages.ServiceClient.ServiceClientFactory()
        .getClient(TBinaryProtocol(replies), TBinaryProtocol(requests)) as ServiceMessages.ServiceClient

    /** Queues one reply message; [result] null leaves the return field out. */
    private fun reply(name: String, type: Byte, seqId: Int, result: Boolean?) {
        val out = TBinaryProtocol(replies)
        out.writeMessageBegin(TMessage(name, type, seqId))
        out.writeStructBegin(TStruct())
        out.writeFieldBegin(TField("", TType.STRING, 7)) // an unknown field the reader skips
        out.writeString("ignored")
        out.writeFieldEnd()
        if (result != null) {
            out.writeFieldBegin(TField("", TType.BOOL, 0))
            out.writeBool(result)
            out.writeFieldEnd()
        }
        out.writeFieldStop()
        out.writeStructEnd()
        out.writeMessageEnd()
    }

    @Test
    fun servicesUpdateSendsPropertiesAndEndpointsAndReturnsTheReply() {
        reply("servicesUpdate", 2, 1, true)
        val device = Device().apply { friendlyName = "TV"; uuid = "u-1" }
        val endpoint = ServiceEndpointData(device, null, listOf("inet", "cloud"))

        assertEquals(true, client.servicesUpdate(hashMapOf("k" to "v"), listOf(endpoint)))

        val sent = TBinaryProtocol(requests)
        val message = sent.readMessageBegin()
        assertEquals("servicesUpdate", message.name)
        assertEquals(1.toByte(), message.type)
        assertEquals(1, message.seqid)
        sent.readStructBegin()
        assertEquals(1.toShort(), sent.readFieldBegin().id)
        val map = sent.readMapBegin()
        assertEquals(1, map.size)
        assertEquals("k" to "v", sent.readString() to sent.readString())
        sent.readMapEnd(); sent.readFieldEnd()
        assertEquals(2.toShort(), sent.readFieldBegin().id)
        val list = sent.readListBegin()
        assertEquals(TType.STRUCT to 1, list.elemType to list.size)
        sent.readStructBegin()
        assertEquals(ServiceEndpointData.deviceField.id, sent.readFieldBegin().id)
        val readDevice = Device().also { it.read(sent) }
        assertEquals(device, readDevice)
        sent.readFieldEnd()
        assertEquals(ServiceEndpointData.channelIdsField.id, sent.readFieldBegin().id)
        val channels = sent.readListBegin()
        assertEquals(listOf("inet", "cloud"), List(channels.size) { sent.readString() })
        sent.readListEnd(); sent.readFieldEnd()
        assertEquals(TType.STOP, sent.readFieldBegin().type) // end of the endpoint struct
        sent.readStructEnd(); sent.readListEnd(); sent.readFieldEnd()
        assertEquals(TType.STOP, sent.readFieldBegin().type) // the stop MessageWriter writes
    }

    @Test
    fun replyErrorsBecomeApplicationExceptions() {
        // The server answers with an exception message (type 3): it is read and rethrown.
        val exceptionReply = ServiceMessagesClientTest().apply {
            TBinaryProtocol(replies).run {
                writeMessageBegin(TMessage("refreshComplete", 3, 1))
                TApplicationException(TApplicationException.INTERNAL_ERROR, "boom").write(this)
                writeMessageEnd()
            }
        }
        assertEquals(TApplicationException.INTERNAL_ERROR to "boom", exceptionReply.refreshFails())

        // A reply echoing another sequence id, and a reply without the result field.
        val wrongSequence = ServiceMessagesClientTest().apply { reply("refreshComplete", 2, 99, true) }
        assertEquals(TApplicationException.BAD_SEQUENCE_ID, wrongSequence.refreshFails().first)
        val noResult = ServiceMessagesClientTest().apply { reply("refreshComplete", 2, 1, null) }
        assertEquals(TApplicationException.MISSING_RESULT, noResult.refreshFails().first)

        // Each call takes the next sequence id, and the reply must echo it.
        reply("refreshComplete", 2, 1, false)
        reply("refreshComplete", 2, 2, true)
        assertEquals(false, client.refreshComplete(null))
        assertEquals(true, client.refreshComplete(null))
    }

    private fun refreshFails(): Pair<Int, String?> {
        try {
            client.refreshComplete(hashMapOf("a" to "b"))
        } catch (e: TApplicationException) {
            return e.type to e.message
        }
        fail("refreshComplete returned instead of throwing")
        error("unreachable")
    }
}
