package app.codec

import exceptions.UnsupportedTypeException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** AnyCodec and the map / nullable-string helpers over the DataOutput/DataInput encoders. */
class AnyCodecTest {

    private val bytes = ByteArrayOutputStream()
    private val encoder = DataOutputEncoder(DataOutputStream(bytes))
    private fun decoder() = DataInputDecoder(DataInputStream(ByteArrayInputStream(bytes.toByteArray())))

    /** Map keys as tagged values, the way a caller would plug AnyCodec in as the key codec. */
    private val keys = object : KeyEncoder, KeyDecoder {
        override fun encode(encoder: Encoder, o: Any) = AnyCodec.encode(encoder, o)
        override fun decode(decoder: Decoder): Any = AnyCodec.decode(decoder)!!
    }

    @Test
    fun everyTaggedValueComesBackWithItsType() {
        val values = listOf(true, 7.toByte(), 300.toShort(), -5, 1L shl 40, 1.5f, 2.25, 'é', "héllo", "", null)
        values.forEach { AnyCodec.encode(encoder, it) }

        val read = decoder().let { d -> values.map { AnyCodec.decode(d) } }

        assertEquals(values, read)
        assertEquals(values.map { it?.javaClass }, read.map { it?.javaClass })
        assertThrows(UnsupportedTypeException::class.java) { AnyCodec.encode(encoder, listOf(1)) }
    }

    @Test
    fun mapsAndNullableStringsKeepTheirShape() {
        val map = linkedMapOf<Any, Any?>("a" to 1, 2L to null, 'c' to "x")
        encoder.writeMap(map, keys, AnyCodec)
        encoder.writeMap(emptyMap(), keys, AnyCodec)
        encoder.writeNullableString(null)
        encoder.writeNullableString("")

        val d = decoder()
        assertEquals(map.toList(), d.readMap(keys, AnyCodec).toList()) // order kept
        assertEquals(emptyMap<Any, Any?>(), d.readMap(keys, AnyCodec))
        assertEquals(null, d.readNullableString())
        assertEquals("", d.readNullableString()) // empty stays distinct from null
    }
}
