/*
 * A mutable description of a video's stream source: URL, protocol, DRM settings, track lists,
 * custom JSON and a DVR flag. Setters for strings, enums and the custom JSON replace null with "",
 * a default constant or an empty object. The track lists are stored as given and may be null.
 * copy() builds a new instance with new track lists and a separately parsed JSON object.
 */
package tv.belsario.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * A data entity representing the streaming source for a video
 */
public class VideoStreamInfo {

    private static final String TAG = "VideoStreamInfo";

    private String guid = "";
    private String videoURL = "";
    private ScreenType.Protocol protocol = ScreenType.Protocol.ANY;
    private List<VideoTrackInfo> tracks = new ArrayList<>();
    private List<VideoTrackInfo> currentTracks = new ArrayList<>();
    private ScreenType.DRM drm = ScreenType.DRM.NONE;
    private String drmLicenseURL = "";
    private String drmCustomData = "";

    private JSONObject customStreamInfo = new JSONObject();

    // Whether DVR is supported for the stream
    private boolean dvrSupported = false;

    /**
     * Get a copy of video stream information
     *
     * @return copy of stream information
     */
    public VideoStreamInfo copy() {
        VideoStreamInfo videoStreamInfoCopy = new VideoStreamInfo();

        videoStreamInfoCopy.guid = this.guid;
        videoStreamInfoCopy.videoURL = this.videoURL;
        // Only the list is new; the VideoTrackInfo elements are shared with the original. A null
        // list stays null.
        videoStreamInfoCopy.tracks = (this.tracks == null) ? null : new ArrayList<>(this.tracks);
        videoStreamInfoCopy.currentTracks =
                (this.currentTracks == null) ? null : new ArrayList<>(this.currentTracks);
        videoStreamInfoCopy.protocol = this.protocol;
        videoStreamInfoCopy.drm = this.drm;
        videoStreamInfoCopy.drmLicenseURL = this.drmLicenseURL;
        videoStreamInfoCopy.drmCustomData = this.drmCustomData;
        videoStreamInfoCopy.dvrSupported = this.dvrSupported;
        try {
            // A round trip through the JSON text gives the copy its own JSONObject. If parsing
            // fails, the copy keeps the empty object it was created with and only a warning is
            // logged.
            videoStreamInfoCopy.customStreamInfo = new JSONObject(this.customStreamInfo.toString());
        } catch (JSONException e) {
            Logger.w(TAG, e.getLocalizedMessage());
        }

        return videoStreamInfoCopy;
    }

    public boolean isDVRSupported() {
        return dvrSupported;
    }

    public List<VideoTrackInfo> getCurrentTracks() {
        return currentTracks;
    }

    public JSONObject getCustomStreamInfo() {
        return customStreamInfo;
    }

    public ScreenType.DRM getDRM() {
        return drm;
    }

    public String getDrmCustomData() {
        return drmCustomData;
    }

    public String getDrmLicenseURL() {
        return drmLicenseURL;
    }

    public String getGUID() {
        return guid;
    }

    public ScreenType.Protocol getScreenProtocol() {
        return protocol;
    }

    public List<VideoTrackInfo> getTracks() {
        return tracks;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setCurrentTracks(List<VideoTrackInfo> currentTracks) {
        // Stored as given, including null; callers of getCurrentTracks must allow for that.
        this.currentTracks = currentTracks;
    }

    public void setCustomStreamInfo(JSONObject customStreamInfo) {
        this.customStreamInfo = (customStreamInfo == null) ? new JSONObject() : customStreamInfo;
    }

    public void setDRM(ScreenType.DRM drm) {
        this.drm = (drm == null) ? ScreenType.DRM.NONE : drm;
    }

    public void setDrmCustomData(String drmCustomData) {
        this.drmCustomData = drmCustomData != null ? drmCustomData : "";
    }

    public void setDrmLicenseURL(String drmLicenseURL) {
        this.drmLicenseURL = drmLicenseURL != null ? drmLicenseURL : "";
    }

    public void setGUID(String guid) {
        this.guid = guid != null ? guid : "";
    }

    public void setIsDVRSupported(boolean isDVRSupported) {
        this.dvrSupported = isDVRSupported;
    }

    public void setScreenProtocol(ScreenType.Protocol protocol) {
        // Null falls back to ANY, matching the field's initial value.
        this.protocol = (protocol == null) ? ScreenType.Protocol.ANY : protocol;
    }

    public void setTracks(List<VideoTrackInfo> tracks) {
        this.tracks = tracks;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL != null ? videoURL : "";
    }

    @Override
    public String toString() {
        return "[" + guid + " " + videoURL + "]";
    }
}
