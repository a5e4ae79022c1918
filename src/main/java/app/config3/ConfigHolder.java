/*
 * Wraps one UriDecoder, assigned once in the constructor and exposed as a final non-null field.
 */
package app.config3;

import app.feed.text.UriDecoder;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder {

    @NotNull
    public final UriDecoder config;

    public ConfigHolder(@NotNull UriDecoder config) {
        this.config = config;
    }
}
