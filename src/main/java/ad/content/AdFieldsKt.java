/*
 * Reads four ad display fields from a push message's data payload, each by its own fixed key:
 * title, body, image URL and layout type.
 */
package ad.content;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.firebase.messaging.RemoteMessage;

public final class AdFieldsKt {
    @Nullable
    public static final String getTitle(@NotNull RemoteMessage message) {
        // A key missing from the data map gives null; a value that is present is returned through
        // a String cast.
        Map map = (Map) message.getData();
        return (String) map.get("title");
    }

    @Nullable
    public static final String getBody(@NotNull RemoteMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("body");
    }

    @Nullable
    public static final String getImageUrl(@NotNull RemoteMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("image_url");
    }

    @Nullable
    public static final String getLayoutType(@NotNull RemoteMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("layout_type");
    }
}
