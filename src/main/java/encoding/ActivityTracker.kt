package encoding

/**
 * The byte sets and the percent-encoding that feed.AdCollector uses to URL-encode bytes, the same
 * as ktor's query-component encoding (URL_ALPHABET, URL_PROTOCOL_PART, Byte.percentEncode).
 */
object ActivityTracker {
    /** Letters and digits: always written as they are. */
    val allowedBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** The URL delimiters and marks that are also written as they are. */
    val extraAllowedBytes: List<Byte> = listOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+'
    ).map { it.code.toByte() }

    /** "%" and the byte's two upper-case hex digits. */
    fun percentEncode(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return "%" + hexDigitToChar(code shr 4) + hexDigitToChar(code and 0x0f)
    }

    private fun hexDigitToChar(digit: Int): Char = if (digit in 0..9) '0' + digit else 'A' + digit - 10
}
