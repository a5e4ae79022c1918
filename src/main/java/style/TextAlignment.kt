package style

/**
 * How a card's text is aligned (CardStyleDto, CardTextStyleDto); a card button matches exactly
 * these three.
 */
enum class TextAlignment {
    START,
    CENTER,
    END
}
