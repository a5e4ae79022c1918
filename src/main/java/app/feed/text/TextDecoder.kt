package app.feed.text

/**
 * Turns an encoded text value back into plain text (UriDecoder: URL percent escapes).
 */
interface TextDecoder {
    fun decode(value: String): String
}
