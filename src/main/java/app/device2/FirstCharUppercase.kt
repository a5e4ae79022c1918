/*
 * Lowercases with the root locale, then capitalises the first character, so "hELLO" becomes
 * "Hello".
 */
package app.device2

import java.util.Locale

internal val firstCharUppercase = {  s: String ->
    s.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
}
