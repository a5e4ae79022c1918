/*
 * Static factory that null-checks its encoder through getClass() and returns a new Preconditions2.
 */
package app.di2;

import app.analytics.Preconditions2;

public final class GifFrameLoaderFactory implements dagger.internal.Provider {

    public static Preconditions2 createFrameLoader(GifDrawableEncoder gifDrawableEncoder) {
        gifDrawableEncoder.getClass();
        return new Preconditions2();
    }

}
