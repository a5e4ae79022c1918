/*
 * Immutable value holding a backend base URL, a port and an events URL. Equality compares all
 * three fields, the hash is built from all three, and toString lists them.
 */
package app.result;

import hash.HashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackendConfig {
    public final @NotNull String baseUrl;
    public final int port;
    public final @NotNull String eventsUrl;

    public BackendConfig(@NotNull String baseUrl, int port, @NotNull String eventsUrl) {
        this.baseUrl = baseUrl;
        this.port = port;
        this.eventsUrl = eventsUrl;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendConfig)) {
            return false;
        }
        BackendConfig backendConfig = (BackendConfig) obj;
        // All three fields must match. The instanceof check also rejects null.
        return this.baseUrl.equals(backendConfig.baseUrl) && this.port == backendConfig.port && this.eventsUrl.equals(backendConfig.eventsUrl);
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so equal configs always produce equal hashes, as equals
        // requires.
        return this.eventsUrl.hashCode() + HashHelper.mix(this.port, this.baseUrl.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces output of the form BackendConfig(baseUrl=x, port=80, eventsUrl=y).
        StringBuilder sb = new StringBuilder("BackendConfig(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", eventsUrl=");
        sb.append(this.eventsUrl);
        sb.append(")");
        return sb.toString();
    }
}
