/*
 * True only for a non-null string starting with some given prefix, so null or no prefixes gives
 * false.
 */
package app.text

fun String?.startsWithAny(vararg prefixes: String): Boolean =
    if (null == this) {
        false
    } else {
        prefixes.any { startsWith(it) }
    }
