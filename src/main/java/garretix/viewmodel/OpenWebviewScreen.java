/*
 * Webview navigation event that holds no fields. equals is true for any two instances, and
 * toString prints a fixed text with a null title and url and both flags false.
 */
package garretix.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenWebviewScreen extends NavigateEvent {
    @Override
    public final boolean equals(@Nullable Object o) {
        return (o instanceof OpenWebviewScreen);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OpenWebviewScreen(title=null, isBackArrowButton=false, isDarkTheme=false, url=null)";
    }
}
