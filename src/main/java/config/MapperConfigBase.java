/*
 * Base for mapper configuration objects, holding one BaseSettings and a 64-bit feature mask, both
 * fixed at construction. Feature checks test bits of featureMask: USE_ANNOTATIONS decides which
 * annotation introspector is returned, and CAN_OVERRIDE_ACCESS_MODIFIERS answers
 * canOverrideAccessModifiers. Type descriptions come from class introspection through the type
 * factory, then from the annotation introspector, which creates one when none is found. Subclasses
 * supply format lookup, type resolver builders and mix-ins.
 */
package config;

import annotation.ConfigValues;
import annotation.IncludeConfigs;
import databind.ClassIntrospection;
import databind.Introspector;
import databind.MapperFeature;
import app.serialization.AbstractDefaultHolder;
import introspect.AnnotationIntrospector;
import introspect.ConfigSource;
import introspect.TypeDescription;
import introspect.TypeIdResolver;
import introspect.TypeResolverBuilder;

import java.io.Serializable;

/**
 * Base for mapper configuration objects: shared settings plus a bitmask of enabled features.
 */
public abstract class MapperConfigBase<T extends MapperConfigBase<T>>
        implements ConfigSource.Configurable, Serializable
{
    /**
     * Container object for shared configuration settings.
     */
    public final BaseSettings baseSettings;

    /**
     * Bitmask that contains all features that are enabled
     */
    public final long featureMask;

    static {
        IncludeConfigs.Value includeDefault = IncludeConfigs.Value.EMPTY;
        ConfigValues.Value formatDefault = ConfigValues.Value.EMPTY;
    }

    /**
     * Stores the settings object and the feature mask exactly as given.
     */
    public MapperConfigBase(BaseSettings base, long defaultMask)
    {
        baseSettings = base;
        featureMask = defaultMask;
    }

    /**
     * Reuses the source's baseSettings by reference but takes a new mask, so two configs can share
     * settings and differ only in their features.
     */
    public MapperConfigBase(MutableConfig src, long mask)
    {
        baseSettings = src.baseSettings;
        featureMask = mask;
    }

    /**
     * Delegates to the type factory held in baseSettings.
     */
    public final ClassIntrospection getClassIntrospectionFor(Class<?> acls) {
        return baseSettings._typeFactory.introspectorFor(acls);
    }

    public final Introspector getAnnotationIntrospector() {
        // When USE_ANNOTATIONS is off, the shared AbstractDefaultHolder.INSTANCE replaces the
        // configured annotation introspector.
        return MapperFeature.USE_ANNOTATIONS.enabledIn(featureMask) ?
                baseSettings._annotationIntrospector : AbstractDefaultHolder.INSTANCE;
    }

    public abstract ConfigValues.Value findFormat(Class<?> type);

    public abstract TypeResolverBuilder<?> getTypeResolverBuilder(Class<?> baseType, TypeIdResolver resolver);

    public final boolean canOverrideAccessModifiers() {
        return MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS.enabledIn(featureMask);
    }

    /**
     * Dereferences baseSettings without using it, so it throws NullPointerException when the
     * settings are null and otherwise does nothing.
     */
    public final void touch() {
        baseSettings.getClass();
    }

    /**
     * Lookup comes first: an existing description for the class is returned as is, and only when
     * that yields null is a new one created from the class and this config, then wrapped by
     * TypeDescription.of.
     */
    public final TypeDescription describeType(ClassIntrospection cls) {
        TypeDescription def = AnnotationIntrospector.findDescription(this, cls);
        if (def == null) {
            def = TypeDescription.of(cls, this,
                    AnnotationIntrospector.createDescription(this, cls, this));
        }
        return def;
    }

    /**
     * Path from a raw Class: introspect it through the type factory, then describe the result.
     */
    public final TypeDescription describeClass(Class<?> type) {
        return describeType(getClassIntrospectionFor(type));
    }

    public abstract OverrideBase getMixIn(Class<?> paramClass);


    /**
     * Helper method used to combine default on/off settings for a feature type
     */
    public static <F extends Enum<F> & FeatureFlag> int collectFeatureDefaults(Class<F> all) {
        // The generic bound guarantees each constant supplies enabledByDefault and getMask.
        // Example: constants with masks 1, 2 and 4 where only the first and third are on by
        // default give 1 | 4 = 5; with no default-on constants the result is 0.
        int flags = 0;
        for (FeatureFlag f : all.getEnumConstants()) {
            if (f.enabledByDefault()) {
                flags |= f.getMask();
            }
        }
        return flags;
    }
}
