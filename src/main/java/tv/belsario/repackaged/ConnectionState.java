/*
 * Lists the connection states of a device; each constant carries a string equal to its own name,
 * which getValue returns.
 */
package tv.belsario.repackaged;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    NO_DEVICE_AVAILABLE("NO_DEVICE_AVAILABLE"),

    NOT_CONNECTED("NOT_CONNECTED"),
    CONNECTED("CONNECTED"),
    CONNECTING("CONNECTING"),
    PLAYING("PLAYING");

    @NotNull
    private final String value;

    ConnectionState(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
