package style

/**
 * The letter case of a card's text (CardTextStyleDto); DEFAULT leaves the text as given.
 */
enum class TextCase {
    DEFAULT
}
