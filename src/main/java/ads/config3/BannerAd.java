/*
 * Banner ad details that add an optional click URL and an integer width and height.
 */
package ads.config3;

import org.jetbrains.annotations.Nullable;

public interface BannerAd extends AdDetails {
    @Nullable
    String getClickUrl();

    int getHeight();

    int getWidth();
}
