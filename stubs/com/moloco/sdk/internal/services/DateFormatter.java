package com.moloco.sdk.internal.services;

import android.content.Context;

/**
 * Stand-in for the Moloco SDK's date formatter, bound to the application context.
 */
public final class DateFormatter {
    public final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }
}
