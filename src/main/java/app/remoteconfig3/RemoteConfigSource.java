package app.remoteconfig3;

import app.remoteconfig.ConfigValueReader;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigSource {
    @NotNull
    public final ConfigValueReader config;

    public RemoteConfigSource(@NotNull ConfigValueReader config) {
        this.config = config;
    }
}
