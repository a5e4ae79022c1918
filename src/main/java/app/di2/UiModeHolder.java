/*
 * Keeps one public static UiModeManager reference, null until some caller assigns it.
 */
package app.di2;

import android.app.UiModeManager;

public final class UiModeHolder {

    public static UiModeManager uiModeManager;

}
