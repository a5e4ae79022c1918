/*
 * Singleton holder: one shared Http2Defaults instance and no other members.
 */
package app.http2;

import org.jetbrains.annotations.NotNull;

public final class Http2Defaults {
    @NotNull
    public static final Http2Defaults INSTANCE = new Http2Defaults();
}
