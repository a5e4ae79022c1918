package style

/**
 * How a card's text that does not fit is shown (CardStyleDto); TRUNCATE is the default.
 */
enum class TextLengthMode {
    TRUNCATE
}
