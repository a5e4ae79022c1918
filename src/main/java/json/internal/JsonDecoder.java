package json.internal;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

/**
 * Lets serializers reach the codec they belong to and read raw JSON trees instead of typed values.
 */
public interface JsonDecoder extends Decoder, CompositeDecoder {
    /**
     * The codec this decoder belongs to.
     */
    @NotNull
    Json getJson();

    /**
     * Decodes the next element in the current input as a [JsonElement].
     */
    @NotNull
    JsonElement decodeJsonElement();


}
