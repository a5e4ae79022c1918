/*
 * Declares the video description that sync messages carry: identity, display text, stream URL,
 * live and DVR flags, cue points, protocol and DRM settings, plus JSON objects for custom
 * metadata, current tracks and stream info. Every property is a plain getter and setter pair, and
 * the contract itself does no validation. VideoInfoMessage backs each pair with a field.
 * VideoStatusMessage overrides the GUID, live and DVR pairs with fields of its own.
 */
package tv.belsario.sync.message;

import java.util.ArrayList;

import org.json.JSONObject;

public interface ISyncVideoInfo {

    public String getGUID();
    public void setGUID(String guid);

    public String getTitle();
    public void setTitle(String title);

    public String getSubTitle();
    public void setSubTitle(String subTitle);

    public String getImageURL();
    public void setImageURL(String imageURL);

    public String getVideoDescription();
    public void setVideoDescription(String videoDescription);

    public String getVideoURL();
    public void setVideoURL(String videoURL);

    public boolean isLive();
    public void setIsLive(boolean isLive);

    public boolean isDVRSupported();
    public void setIsDVRSupported(boolean isDvrSupported);

    /**
     * In VideoInfoMessage the list is stored and returned by reference.
     */
    public ArrayList<Long> getCuepoints();
    public void setCuepoints(ArrayList<Long> cuepoints);

    public JSONObject getCustomMetadata();
    public void setCustomMetadata(JSONObject customMetadata);

    public String getProtocolType();
    public void setProtocolType(String protocolType);

    public String getDrmLicenseURL();
    public void setDrmLicenseURL(String drmLicenseURL);

    public String getDrmCustomData();
    public void setDrmCustomData(String drmCustomData);

    public String getDrmType();
    public void setDrmType(String drmType);

    public JSONObject getCurrentTracks();
    public void setCurrentTracks(JSONObject currentTracks);

    // Arbitrary stream descriptor passed as JSON
    public JSONObject getCustomStreamInfo();
    public void setCustomStreamInfo(JSONObject customStreamInfo);


}
