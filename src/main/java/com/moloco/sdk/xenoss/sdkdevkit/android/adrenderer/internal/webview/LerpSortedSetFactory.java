/*
 * Supplies a new empty TreeSet on each create call and offers a linear interpolation helper.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import java.util.TreeSet;

import factory.Factory;

public final class LerpSortedSetFactory implements Factory {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Object create() {
        return new TreeSet<>();
    }

    public static float lerp(float start, float stop, float fraction) {
        // For example, lerp(2, 6, 0.25) = 0.25*6 + 0.75*2 = 3; a fraction of 0 gives start and 1
        // gives stop.
        return fraction * stop + (1.0F - fraction) * start;
    }
}
