package ui.card;

/**
 * The aspect ratio of a card (CardDto.aspectRatio).
 */
public enum AspectRatio {
    RATIO_4_1
}
