/*
 * Standalone helpers for Compose text input and color handling, plus small char, radix and clock
 * utilities. None of them shares state, so each can be called on its own and in any order.
 */
package app.verticalvideo

import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Packs the raw bits of [value] into the upper 32 bits and the two flags into the lowest two bits.
 */
fun packFloatWithFlags(value: Float, firstFlag: Boolean, secondFlag: Boolean): Long =
    ((if (firstFlag) 1L else 0L) or (if (secondFlag) 2L else 0L)) and 0xffffffffL or
        (value.toRawBits().toLong() shl 32)

/**
 * Parses this string as a color, returning [fallback] when it cannot be parsed.
 */
@Composable
fun String.parseWithFallback(fallback: Color): Color {
    // parseColor throws on malformed or unknown color strings. Catching Exception maps every such
    // failure to null, so the fallback color is returned instead.
    val parsed = try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        null
    }
    return parsed ?: fallback
}

fun TextFieldValue.toExtractedText(): ExtractedText {
    val extracted = ExtractedText()
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    // A partialStartOffset of -1 reports the whole text rather than a partial change, which fits
    // startOffset 0 and the full-length end offset.
    extracted.partialStartOffset = -1
    extracted.selectionStart = selection.min
    extracted.selectionEnd = selection.max
    // Text without a newline is flagged as single-line. A single newline anywhere clears all flags
    // to 0.
    extracted.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extracted
}

fun checkRadix(radix: Int) {
    // Accepts 2 through 36 inclusive. For example, 36 passes, while 1 and 37 throw.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Uppercased forms are compared first, then lowercased again, because some characters only
    // match after the second mapping.
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond ||
        Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Reads the wall clock at offset zero and drops the offset from the result.
 */
fun currentUtcDateTime(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)

fun isWhitespaceOrSpaceChar(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)
