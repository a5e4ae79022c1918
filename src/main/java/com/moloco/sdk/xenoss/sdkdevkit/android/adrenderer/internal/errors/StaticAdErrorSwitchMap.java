/*
 * Builds, once when the class loads, a table from each StaticAdError constant's ordinal to a small
 * case number, so a switch over that enum can branch on plain ints.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class StaticAdErrorSwitchMap {
    // Maps StaticAdError ordinals to switch case labels.
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$StaticAdError;

    static {
        // The table is sized by the enum's current constant count, and any constant not listed
        // below keeps 0, which matches no case.
        int[] cases = new int[StaticAdError.values().length];
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0 instead of stopping the table.
        try {
            cases[StaticAdError.STATIC_AD_UNKNOWN_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[StaticAdError.STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[StaticAdError.STATIC_AD_WEBVIEW_RECEIVED_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[StaticAdError.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$StaticAdError = cases;
    }
}
