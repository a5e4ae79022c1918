/*
 * Mutable box for one nullable AppInfo, which stays null until a caller assigns it.
 */
package app.holder;

import app.webbridge.AppInfo;

import org.jetbrains.annotations.Nullable;

public final class Holder {
    @Nullable
    public AppInfo value;
}
