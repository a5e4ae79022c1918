package tv.belsario.api.session;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.belsario.api.VideoTrackInfo;

/**
 * Represents the video track status.
 */
public class VideoTrackStatus {
    /**
     * The list of available video tracks.
     */
    private List<VideoTrackInfo> availableTracks = new ArrayList<>();
    /**
     * The current video track that is enabled.
     */
    private VideoTrackInfo currentTrack;

    /**
     * Gets the list of available video tracks.
     */
    public List<VideoTrackInfo> getAvailableTracks() {
        return availableTracks;
    }

    /**
     * Gets the current video track that is enabled.
     */
    public VideoTrackInfo getCurrentTrack() {
        return currentTrack;
    }

    /**
     * The list is stored as given; passing null makes toString throw.
     */
    public void setAvailableTracks(List<VideoTrackInfo> availableTracks) {
        this.availableTracks = availableTracks;
    }

    public void setCurrentTrack(VideoTrackInfo currentTrack) {
        this.currentTrack = currentTrack;
    }

    @Override
    public String toString() {
        // Without a current track the text shows Id=-1 and Lang=none.
        long currentId = -1;
        String currentLang = "none";
        if (this.currentTrack != null) {
            currentId = this.currentTrack.getId();
            currentLang = this.currentTrack.getLanguage();
        }
        // Fails with a NullPointerException if availableTracks has been set to null.
        return String.format(Locale.US, "Available=%d Id=%d Lang=%s", this.availableTracks.size(), currentId, currentLang);
    }

}
