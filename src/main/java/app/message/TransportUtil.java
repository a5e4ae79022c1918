package app.message;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes a message for the device services exchange, which carries it in a string field: the
 * message's UTF-8 bytes as URL-safe Base64.
 */
public final class TransportUtil {

    /** The encoded message, or null when there is none to encode. */
    public static String encodeMessage(String message) {
        if (message == null) {
            return null;
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(message.getBytes(StandardCharsets.UTF_8));
    }
}
