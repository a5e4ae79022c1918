package text

import javax.inject.Inject

/**
 * Cleans text taken from a link's query parameters before it is shown or opened: markup tags and
 * control characters are dropped and surrounding whitespace is trimmed.
 */
class TextSanitizer @Inject constructor() {
    fun sanitize(text: String): String =
        text.replace(Regex("<[^>]*>"), "")
            .filterNot { it.isISOControl() }
            .trim()
}
