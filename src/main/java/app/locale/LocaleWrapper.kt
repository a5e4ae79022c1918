/*
 * Wraps a Locale so that equality, hashing and printing all use its BCP 47 language tag. Two
 * Locales with the same tag therefore act as the same key.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false
        if (this === other) return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }
    
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }
    
    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
