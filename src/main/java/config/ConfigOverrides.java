/*
 * Per-type overrides for inclusion, setter and format settings; the three fields are public and
 * mutable and stay null until assigned, so null means no override.
 */
package config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

public final class ConfigOverrides implements Serializable {
    public JsonInclude.Value includeOverride;

    public JsonSetter.Value setterInfoOverride;

    public JsonFormat.Value formatOverride;
}
