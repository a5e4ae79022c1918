/*
 * Holds one Android Context in a final field annotated as non-null.
 */
package notification.factory;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextHolderTwo {
    @NotNull
    public final Context context;

    public ContextHolderTwo(@NotNull Context context) {
        this.context = context;
    }
}
