/*
 * Mutable, all-public holder of JSON codec options; the booleans start false, and the @NotNull
 * references start null until someone assigns them.
 */
package json.internal;

import kotlinx.serialization.modules.SerializersModule;
import org.jetbrains.annotations.NotNull;

public final class JsonConfiguration {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;

    @NotNull
    public String prettyPrintIndent;

    public boolean explicitNulls;

    /**
     * Property name for the type discriminator; classDiscriminatorMode decides whether and where
     * it is written.
     */
    @NotNull
    public String classDiscriminator;
    @NotNull
    public ClassDiscriminatorMode classDiscriminatorMode;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;

    @NotNull
    public SerializersModule serializersModule;

}
