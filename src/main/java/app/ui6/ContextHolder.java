/*
 * Holds an Android Context in a final, non-null field so it can be passed around as one object.
 */
package app.ui6;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextHolder {
    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        this.context = context;
    }
}
