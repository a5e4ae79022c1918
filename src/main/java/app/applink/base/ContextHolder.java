/*
 * Wraps a single Android Context in a public final field set by the constructor.
 */
package app.applink.base;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextHolder {

    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        this.context = context;
    }
}
