/*
 * Holds the JVM default charset's name, read once when the object initializes.
 */
package app.webview5

import java.nio.charset.Charset

object DefaultCharset {
    val defaultCharsetName: String = Charset.defaultCharset().name()
}
