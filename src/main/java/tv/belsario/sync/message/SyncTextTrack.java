package tv.belsario.sync.message;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * One caption track, built directly or from a JSON object.
 */
public final class SyncTextTrack {

    private long id;

    @Nullable
    private String languageCode;

    public SyncTextTrack(long id, @Nullable String languageCode) {
        this.id = id;
        this.languageCode = languageCode;
    }

    public SyncTextTrack(@Nullable JSONObject jsonObject) {
        id = -1;
        if (jsonObject != null) {
            if (jsonObject.has("screenTrackId")) {
                id = jsonObject.optLong("screenTrackId");
            }
            if (jsonObject.has("languageCode")) {
                languageCode = jsonObject.optString("languageCode");
            }
        }
    }

    @Nullable
    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final long getTrackId() {
        return this.id;
    }
}
