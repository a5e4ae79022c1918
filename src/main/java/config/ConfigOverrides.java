package config;

import annotation.IncludeConfigs;
import annotation.SetterConfigs;
import introspect.TypeResolverBuilder;

import java.io.Serializable;

/**
 * All fields are mutable and stay null until assigned.
 */
public final class ConfigOverrides implements Serializable {
    public IncludeConfigs.Value includeOverride;

    public SetterConfigs.Value setterInfoOverride;

    public TypeResolverBuilder.Value formatOverride;
}
