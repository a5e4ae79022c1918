/*
 * Lists fixed ad image sizes. Each constant passes its width and height, in that order, to the
 * constructor, and the two getters read them back.
 */
package tv.belsario.api.session;

public enum AdImageSize {
    BANNER_320_50(320, 50),
    BANNER_728_90(728, 90),
    MEDIUM_RECTANGLE_300_250(300, 250),
    LARGE_RECTANGLE_336_280(336, 280),
    FULLSCREEN_1200_627(1200, 627),
    SQUARE_160(160, 160);

    private final int width;
    private final int height;

    AdImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
