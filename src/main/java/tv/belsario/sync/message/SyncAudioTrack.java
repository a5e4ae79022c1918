/*
 * Holds one audio track's numeric id, language code and display name. It is built either from
 * explicit values or from a JSON object, where screenTrackId, languageCode and displayName are
 * each copied only when that key is present.
 */
package tv.belsario.sync.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class SyncAudioTrack {

    private long id;

    @Nullable
    private String languageCode;

    @Nullable
    private String displayName;

    public SyncAudioTrack(long id, @Nullable String languageCode, @Nullable String displayName) {
        this.id = id;
        this.languageCode = languageCode;
        this.displayName = displayName;
    }

    public SyncAudioTrack(@Nullable JSONObject jsonObject) {
        // -1 is the id that remains when the JSON is null or has no screenTrackId; it is set
        // before deserialize so that an absent key keeps it.
        id = -1;
        deserialize(jsonObject);
    }

    private final void deserialize(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.has("screenTrackId")) {
                // optLong gives 0 when the key holds something that is not a number, so a present
                // but unreadable id becomes 0 rather than -1.
                id = jsonObject.optLong("screenTrackId");
            }

            if (jsonObject.has("languageCode")) {
                languageCode = jsonObject.optString("languageCode");
            }

            if (jsonObject.has("displayName")) {
                displayName = jsonObject.optString("displayName");
            }
        }
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final long getTrackId() {
        return this.id;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackId = ").append(this.id);
        sb.append(" LanguageCode = ").append(this.languageCode);
        sb.append(" displayName = ").append(this.displayName);
        return sb.toString();
    }
}
