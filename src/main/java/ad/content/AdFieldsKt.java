package ad.content;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import push.PushMessage;

/**
 * Reads ad fields from the push message data map by fixed keys; each getter returns null when the
 * key is absent and throws if the value is not a String.
 */
public final class AdFieldsKt {
    @Nullable
    public static final String getTitle(@NotNull PushMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("title");
    }

    @Nullable
    public static final String getBody(@NotNull PushMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("body");
    }

    @Nullable
    public static final String getImageUrl(@NotNull PushMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("image_url");
    }

    @Nullable
    public static final String getLayoutType(@NotNull PushMessage message) {
        Map map = (Map) message.getData();
        return (String) map.get("layout_type");
    }
}
