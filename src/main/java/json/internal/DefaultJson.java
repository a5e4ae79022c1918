/*
 * Concrete JsonCodec built from the given settings and DecodeConfig, adding no behaviour of its
 * own.
 */
package json.internal;

import app.serialization3.DecodeConfig;

public final class DefaultJson extends JsonCodec {

    public DefaultJson(JsonSettings settings, DecodeConfig serializersModule) {
        super(settings, serializersModule);
    }
}
