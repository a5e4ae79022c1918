/*
 * Pair of int masks recording which parser and serializer features are on. FeatureDefaults builds
 * DEFAULTS once, on first use of that nested class, by OR-ing the mask of every feature whose
 * enabledByDefault is true.
 */
package config;

import java.io.Serializable;

/**
 * Enabled-feature masks for parser and serializer features.
 */
public final class FeatureBitmask implements Serializable
{
    public final int _parserMask;

    public final int _serializerMask;

    public static final class FeatureDefaults {
        public final static FeatureBitmask DEFAULTS;

        static {
            int parserFlags = 0;
            for (ParserFeature f : ParserFeature.values()) {
                if (f.enabledByDefault()) {
                    parserFlags |= f.getMask();
                }
            }
            int serializerFlags = 0;
            for (SerializerFeature f : SerializerFeature.values()) {
                if (f.enabledByDefault()) {
                    serializerFlags |= f.getMask();
                }
            }
            // With the current constants, BOGUS_FEATURE is off so parserFlags stays 0, while
            // READ_NULL_PROPERTIES (mask 1) and WRITE_NULL_PROPERTIES (mask 2) are both on, giving
            // serializerFlags 3.
            DEFAULTS = new FeatureBitmask(parserFlags, serializerFlags);
        }

    }

    public FeatureBitmask(int parserMask, int serializerMask)
    {
        _parserMask = parserMask;
        _serializerMask = serializerMask;
    }

}
