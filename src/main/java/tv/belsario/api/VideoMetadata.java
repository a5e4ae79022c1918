/*
 * A mutable video description that keeps its string and JSON fields non-null: setters replace null
 * with "" or an empty JSONObject. Cue points are stored as a millisecond Long array; they can be
 * set from milliseconds or seconds and read back as a list or a JSONArray. copy() duplicates the
 * fields through the public setters.
 */
package tv.belsario.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A data entity representing metadata for a video
 */
public class VideoMetadata {

    private String guid = "";
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String imageURL = "";

    // Whether the content is live
    private boolean live = false;
    // Whether the content requires authentication for access
    private boolean authenticationRequired = false;
    // Cuepoint array in milliseconds
    private Long[] cuePoints = new Long[]{};

    private JSONObject customMetadata = new JSONObject();

    /**
     * Get a copy of video metadata
     *
     * @return video metadata
     */
    public VideoMetadata copy() {
        VideoMetadata videoMetadataCopy = new VideoMetadata();

        videoMetadataCopy.setGUID(this.guid);
        videoMetadataCopy.setTitle(this.title);
        videoMetadataCopy.setSubtitle(this.subtitle);
        videoMetadataCopy.setDescription(this.description);
        videoMetadataCopy.setImageURL(this.imageURL);
        videoMetadataCopy.setLive(this.live);
        videoMetadataCopy.setAuthenticationRequired(this.authenticationRequired);
        // The list comes from Arrays.asList and is turned back into a new array, so the copy does
        // not share the original's cue point array.
        videoMetadataCopy.storeCuePoints(getCuePoints());
        // The same JSONObject reference is passed, so the copy and the original share one custom
        // metadata object, and changes through either are seen by both.
        videoMetadataCopy.setCustomMetadata(this.customMetadata);

        return videoMetadataCopy;
    }

    private void storeCuePoints(List<Long> cuePoints) {
        // A null list element is stored as null here, and getCuePointsJSONArray would later put it
        // as a null value.
        this.cuePoints = cuePoints.toArray(new Long[cuePoints.size()]);
    }

    public List<Long> getCuePoints() {
        // The list is backed by the internal array: set() writes through to it, while add or
        // remove throw UnsupportedOperationException.
        return Arrays.asList(this.cuePoints);
    }

    public JSONArray getCuePointsJSONArray() {
        JSONArray cuePointsArray = new JSONArray();

        for (int i = 0; i < this.cuePoints.length; i++) {
            cuePointsArray.put(this.cuePoints[i]);
        }

        return cuePointsArray;
    }

    public JSONObject getCustomMetadata() {
        return customMetadata;
    }

    public String getDescription() {
        return description;
    }

    public String getGUID() {
        return guid;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    public boolean isLive() {
        return live;
    }

    public void setAuthenticationRequired(boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    public void setCuePointsInMilliseconds(List<Long> cuePoints) {
        // A null list is ignored, so the previous cue points stay as they were.
        if (cuePoints == null) return;

        storeCuePoints(cuePoints);
    }

    public void setCuePointsInSeconds(List<Long> cuePoints) {
        if (cuePoints == null) return;

        ArrayList<Long> cuePointsInMilliseconds = new ArrayList<>();
        for (int i = 0; i < cuePoints.size(); i++) {
            // Example: [5, 90] becomes [5000, 90000]. A null element throws NullPointerException
            // on unboxing, and a value above Long.MAX_VALUE / 1000 wraps without error.
            cuePointsInMilliseconds.add(cuePoints.get(i) * 1000L);
        }

        setCuePointsInMilliseconds(cuePointsInMilliseconds);
    }

    public void setCustomMetadata(JSONObject customMetadata) {
        this.customMetadata = (customMetadata == null) ? new JSONObject() : customMetadata;
    }

    public void setDescription(String description) {
        this.description = description != null ? description : "";
    }

    public void setGUID(String guid) {
        this.guid = guid != null ? guid : "";
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL != null ? imageURL : "";
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle != null ? subtitle : "";
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    @Override
    public String toString() {
        return "[" + guid + " " + title + "]";
    }
}
