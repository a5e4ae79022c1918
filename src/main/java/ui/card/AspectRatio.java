package ui.card;

/**
 * The aspect ratio of a card (CardDto.aspectRatio): width to height, as card analytics report it.
 */
public enum AspectRatio {
    RATIO_1_1,
    RATIO_2_3,
    RATIO_4_5,
    RATIO_9_16,
    RATIO_16_9,
    RATIO_4_1
}
