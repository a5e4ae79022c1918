/*
 * Holds one shared DecodeConfig built at class load, with DefaultValues.INSTANCE in all five
 * object slots and false for the flag.
 */
package app.serialization3;

import defaults.DefaultValues;

import org.jetbrains.annotations.NotNull;

public final class ConfigDefaults {
    @NotNull
    public static final DecodeConfig defaultConfig = new DecodeConfig(
            DefaultValues.INSTANCE,
            DefaultValues.INSTANCE,
            DefaultValues.INSTANCE,
            DefaultValues.INSTANCE,
            DefaultValues.INSTANCE,
            false
    );
}
