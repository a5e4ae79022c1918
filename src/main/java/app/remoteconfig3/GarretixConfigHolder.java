package app.remoteconfig3;

import app.remoteconfig.ConfigValueReader;

import org.jetbrains.annotations.NotNull;

public final class GarretixConfigHolder {
    @NotNull
    public final ConfigValueReader configValueReader;

    public GarretixConfigHolder(@NotNull ConfigValueReader configValueReader) {
        this.configValueReader = configValueReader;
    }
}
