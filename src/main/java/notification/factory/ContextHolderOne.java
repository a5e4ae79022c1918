/*
 * Wraps one Android Context in a final field annotated as non-null.
 */
package notification.factory;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextHolderOne {
    @NotNull
    public final Context context;

    public ContextHolderOne(@NotNull Context context) {
        this.context = context;
    }
}
