/*
 * Singleton holding an application Context in a mutable public field, null until assigned.
 */
package app.visibility2;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Context appContext;
}
