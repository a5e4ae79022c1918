/*
 * Parses the audio part of a player status into the current track and a list of available tracks,
 * each entry turned into a SyncAudioTrack. The list starts empty and is returned by reference, so
 * callers that change it change this status.
 */
package tv.belsario.sync.message;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncAudioTrackStatus {

    @NotNull
    private ArrayList<SyncAudioTrack> availableTracks = new ArrayList();

    private @Nullable SyncAudioTrack currentAudioTrack;

    public SyncAudioTrackStatus() {
    }

    public SyncAudioTrackStatus(@Nullable JSONObject jsonObject) {
        this();
        this.deserialize(jsonObject);
    }

    private final void deserialize(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Both keys are read only inside this check, so JSON with availableAudioTracks but no
            // currentAudioTrack yields an empty list and no current track.
            if (jsonObject.has("currentAudioTrack")) {
                JSONObject currentAudioTrackObj;
                if (jsonObject.optJSONObject("currentAudioTrack") != null) {
                    currentAudioTrackObj = jsonObject.optJSONObject("currentAudioTrack");
                    // An empty object such as {} leaves currentAudioTrack null, so callers cannot
                    // tell it apart from a missing key.
                    if ((currentAudioTrackObj != null ? currentAudioTrackObj.length() : 0) > 0) {
                        this.currentAudioTrack = new SyncAudioTrack(jsonObject.optJSONObject("currentAudioTrack"));
                    }
                }

                if (jsonObject.optJSONArray("availableAudioTracks") != null) {
                    JSONArray availableAudioTracks = jsonObject.optJSONArray("availableAudioTracks");
                    if (availableAudioTracks != null) {
                        int length = availableAudioTracks.length();

                        for (int i = 0; i < length; ++i) {
                            // An element that is not an object gives null here, which still adds a
                            // track with id -1 and null fields; the list size therefore matches
                            // the array length.
                            currentAudioTrackObj = availableAudioTracks.optJSONObject(i);
                            this.availableTracks.add(new SyncAudioTrack(currentAudioTrackObj));
                        }
                    }
                }
            }

        }
    }

    public final boolean areTracksAvailable() {
        // True after parsing any non-empty array, even one whose items are not objects.
        return !this.availableTracks.isEmpty();
    }

    @NotNull
    public final ArrayList<SyncAudioTrack> getAvailableTracks() {
        return this.availableTracks;
    }

    @Nullable
    public final SyncAudioTrack getCurrentAudioTrack() {
        return this.currentAudioTrack;
    }

    public final void setCurrentAudioTrack(@Nullable SyncAudioTrack currentAudioTrack) {
        this.currentAudioTrack = currentAudioTrack;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("availableTracks = ").append(this.availableTracks.size());
        sb.append(" currentTrack = ").append(this.currentAudioTrack);
        return sb.toString();
    }
}
