package ui.card;

/**
 * What a card's background is (CardBackgroundDto.type): an image or a video.
 */
public enum CardBackgroundType {
    Image,
    Video
}
