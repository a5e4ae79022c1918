/*
 * Carries the descriptive and playback details of one video on top of the generic sync message,
 * marking it as a request in the video namespace. Each ISyncVideoInfo property maps to one
 * protected field, with no validation or copying. Subclasses read those fields directly, as
 * StartMessage does with the GUID in its toString. It also adds a LUID and a list of track
 * descriptions that the interface does not cover.
 */
package tv.belsario.sync.message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoTrackInfo;

/**
 * Subclass of SyncMessage
 * Has Video related information
 */
public class VideoInfoMessage extends SyncMessage implements ISyncVideoInfo
{
    /**
     * Starts as "?" like the base placeholders, so StartMessage logs guid=? until setGUID is
     * called.
     */
    protected String mVideoGUID;
    /**
     * Not part of ISyncVideoInfo; it can be reached only through getLUID and setLUID on this
     * class.
     */
    protected String mVideoLUID;
    protected String mVideoTitle;
    /**
     * Left null by the constructor, unlike the title, which starts empty; getSubTitle returns null
     * until the subtitle is set.
     */
    protected String mVideoSubTitle;
    protected String mVideoImageURL;
    protected String mVideoDescription;
    protected String mVideoURL;
    protected boolean mIsLive;
    protected boolean mIsDVRSupported;
    /**
     * Each instance gets its own empty list and JSON objects from the constructor, so messages
     * never share them unless a setter passes in a shared one.
     */
    protected ArrayList<Long> mCuepoints;
    protected JSONObject mCustomMetadata;
    protected JSONObject mCustomStreamInfo;
    protected String mProtocolType;
    protected String mDRMType;
    protected String mDRMLicenseURL;
    protected String mDRMCustomData;
    protected JSONObject mCurrentTracks;
    /**
     * Null until setTracks is called; getTracks does not create a list.
     */
    protected List<VideoTrackInfo> tracks;

    public VideoInfoMessage()
    {
        // "video" is the one namespace SyncMessage.toString leaves out, so these messages log
        // without ns=.
        mNamespace = "video";
        // Type "req" means no status suffix in the log line; mName stays "?" unless a subclass
        // such as StartMessage sets it.
        mType = "req";
        mVideoGUID = "?";
        mVideoLUID = "?";
        mVideoTitle = "";
        mVideoImageURL = "";

        mVideoDescription = "";
        mVideoURL = "";
        mIsLive = false;
        mIsDVRSupported = false;
        mCuepoints = new ArrayList<>();
        mCustomMetadata = new JSONObject();
        mProtocolType = "";
        mDRMType = "";
        mDRMLicenseURL = "";
        mDRMCustomData = "";
        mCustomStreamInfo = new JSONObject();
        mCurrentTracks = new JSONObject();
    }

    @Override
    public String getGUID() {
        return mVideoGUID;
    }

    @Override
    public void setGUID(String guid) {
        mVideoGUID = guid;
    }

    public String getLUID() {
        return mVideoLUID;
    }

    public void setLUID(String lUID) {
        mVideoLUID = lUID;
    }

    @Override
    public String getTitle() {
        return mVideoTitle;
    }

    @Override
    public void setTitle(String title) {
        mVideoTitle = title;
    }

    @Override
    public String getSubTitle() {
        return mVideoSubTitle;
    }

    @Override
    public void setSubTitle(String subTitle) {
        mVideoSubTitle = subTitle;
    }

    public List<VideoTrackInfo> getTracks() {
        return tracks;
    }

    public void setTracks(List<VideoTrackInfo> tracks) {
        this.tracks = tracks;
    }

    @Override
    public String getImageURL() {
        return mVideoImageURL;
    }

    @Override
    public void setImageURL(String imageURL) {
        mVideoImageURL = imageURL;
    }

    @Override
    public String getVideoDescription()
    {
        return mVideoDescription;
    }

    @Override
    public void setVideoDescription(String videoDescription)
    {
        mVideoDescription = videoDescription;
    }

    @Override
    public String getVideoURL()
    {
        return mVideoURL;
    }

    @Override
    public void setVideoURL(String videoURL)
    {
        mVideoURL = videoURL;
    }

    @Override
    public boolean isLive()
    {
        return mIsLive;
    }

    @Override
    public void setIsLive(boolean isLive)
    {
        mIsLive = isLive;
    }

    @Override
    public boolean isDVRSupported() {
        return mIsDVRSupported;
    }

    @Override
    public void setIsDVRSupported(boolean isDvrSupported) {
        this.mIsDVRSupported = isDvrSupported;
    }

    @Override
    public ArrayList<Long> getCuepoints() {
        return this.mCuepoints;
    }

    @Override
    public void setCuepoints(ArrayList<Long> cuepoints) {
        this.mCuepoints = cuepoints;
    }

    @Override
    public JSONObject getCustomMetadata() {
        return this.mCustomMetadata;
    }

    @Override
    public void setCustomMetadata(JSONObject customMetadata) {
        this.mCustomMetadata = customMetadata;
    }

    @Override
    public JSONObject getCustomStreamInfo() {
        return this.mCustomStreamInfo;
    }

    @Override
    public void setCustomStreamInfo(JSONObject customStreamInfo) {
        this.mCustomStreamInfo = customStreamInfo;
    }

    @Override
    public String getProtocolType() {
        return this.mProtocolType;
    }

    @Override
    public void setProtocolType(String protocolType) {
        this.mProtocolType = protocolType;
    }

    @Override
    public String getDrmLicenseURL() {
        return this.mDRMLicenseURL;
    }

    @Override
    public void setDrmLicenseURL(String drmLicenseURL) {
        this.mDRMLicenseURL = drmLicenseURL;
    }

    @Override
    public String getDrmCustomData() {
        return this.mDRMCustomData;
    }

    @Override
    public void setDrmCustomData(String drmCustomData) {
        this.mDRMCustomData = drmCustomData;
    }

    @Override
    public String getDrmType() {
        return this.mDRMType;
    }

    @Override
    public void setDrmType(String drmType) {
        this.mDRMType = drmType;
    }

    @Override
    public JSONObject getCurrentTracks() {
        return this.mCurrentTracks;
    }

    @Override
    public void setCurrentTracks(JSONObject currentTracks) {
        this.mCurrentTracks = currentTracks;
    }
}
