package ads.view;

/**
 * Fixed width and height values for banner (320 by 50) and mrec (300 by 250).
 */
public final class AdSizes {
    public static final float bannerHeight = 50;
    public static final float bannerWidth = 320;
    public static final float mrecHeight = 250;
    public static final float mrecWidth = 300;
}
