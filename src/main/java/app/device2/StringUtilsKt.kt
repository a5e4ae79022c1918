/*
 * Title-cases words separated by single spaces, and renders a string's MD5 digest as 32 lowercase
 * hex characters.
 */
package app.device2

import java.security.MessageDigest

fun String.toTitleCase(): String {
    // Repeated spaces give empty words, and these are kept, so the spacing is preserved.
    return this.split(' ').joinToString(" ") {
        firstCharUppercase(it)
    }
}

fun String.md5Hex(): String {
    val bytes = MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray())
    return bytes.joinToString("") { HexByteFormatter(it) }
}
