/*
 * Wraps an Android Context in one final field that only the constructor sets.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class MediaContextHolder {

    @NotNull
    public final Context context;

    public MediaContextHolder(@NotNull Context context) {
        this.context = context;
    }
}
