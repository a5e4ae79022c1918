/*
 * Lists navigation destinations, each paired with a fixed string that getTargetName returns.
 * CAMERA's string is lowercase while the others are capitalised.
 */
package navigation2;

import org.jetbrains.annotations.NotNull;

public enum NavigationTarget {
    WEB_VIEW("WebView"),
    CAMERA("camera"),
    EXTERNAL_VIEW("ExternalView"),
    CALL("Call"),
    SEARCH("Search");

    @NotNull
    public final String targetName;

    private NavigationTarget(String str) {
        this.targetName = str;
    }

    @NotNull
    public final String getTargetName() {
        return this.targetName;
    }
}
