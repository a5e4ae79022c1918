/*
 * Encoder contract for JSON output that adds two things: writing a prebuilt JsonElement directly
 * and reaching the owning Json codec.
 */
package json.internal;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

public interface JsonEncoder extends Encoder, CompositeEncoder {

    /**
     * Writes an already built element tree in place of encoding it field by field.
     */
    void encodeJsonElement(@NotNull JsonElement element);

    @NotNull
    Json getJson();
}
