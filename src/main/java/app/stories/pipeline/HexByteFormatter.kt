/*
 * Formats one byte as two lowercase hex digits, e.g. 10 -> "0a".
 */
package app.stories.pipeline

object HexByteFormatter : (Byte) -> String
{
    override fun invoke(byte: Byte): String
    {
        return String.format("%02x", byte)
    }
}
