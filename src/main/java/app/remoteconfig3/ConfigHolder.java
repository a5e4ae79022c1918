package app.remoteconfig3;

import app.remoteconfig.ConfigValueReader;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder {
    @NotNull
    public final ConfigValueReader configValueReader;

    public ConfigHolder(@NotNull ConfigValueReader configValueReader) {
        this.configValueReader = configValueReader;
    }
}
