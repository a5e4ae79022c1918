/*
 * Builds a fresh AdsConfig on each call after dereferencing the resizer, so a null resizer throws
 * NullPointerException.
 */
package app.imageutil;

import ads.compose.AdsConfig;

import android.content.Context;

public final class ImageConfigProvider implements dagger.internal.Factory {
    public static AdsConfig provideConfig(ImageUrlResizer imageUrlResizer, Context context) {
        imageUrlResizer.getClass();
        AdsConfig config = new AdsConfig();
        return config;
    }
}
