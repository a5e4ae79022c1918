/*
 * A video status report that reuses the video info message and adds playback state, volume, ad
 * progress, a capability bit mask, and text and audio track status. It redeclares mGUID, mIsLive
 * and mIsDVRSupported as private fields. Its GUID, live and DVR accessors therefore never touch
 * the inherited fields, and values set here are not seen by code that reads the parent's
 * mVideoGUID, mIsLive or mIsDVRSupported. toString extends the base log line with the GUID and
 * status and, when known, position/duration and ad progress.
 */
package tv.belsario.sync.message;

import tv.belsario.utils.StringUtils;

public class VideoStatusMessage extends VideoInfoMessage implements ISyncVideoStatus, ISyncAdStatus
{
    /**
     * Starts as "" here, while the hidden mVideoGUID starts as "?".
     */
    private String mGUID;
    private String mVideoStatus;
    private long mVideoDuration;
    private long mVideoPosition;
    private int mVolumeLevel;
    private boolean mIsLive;
    private boolean mIsDVRSupported;
    private boolean mHasAd;
    private String mAdID;
    private String mAdStatus;
    private long mAdPosition;
    private long mAdDuration;
    /**
     * Holds -1 until a quartile is set.
     */
    private int mAdQuartile;
    /**
     * Bit mask read by the may* methods; the constructor leaves it 0, so every may* check is false
     * until setCapabilities is called.
     */
    private int mCapabilities;
    private SyncTextTrackStatus mSyncTextTrackStatus;
    private SyncAudioTrackStatus mSyncAudioTrackStatus;

    public VideoStatusMessage()
    {
        mGUID = "";
        mVideoStatus = "";
        mVideoDuration = 0;
        mVideoPosition = 0;
        mVolumeLevel = 100;
        mIsLive = false;
        mIsDVRSupported = false;
        mHasAd = false;
        mAdID = "";
        mAdStatus = "";
        mAdPosition = 0;
        mAdDuration = 0;
        mAdQuartile = -1;

        // Both track statuses start as empty objects rather than null, so getClosedCaptions and
        // getAudioTracks return non-null values unless a setter passes null.
        mSyncTextTrackStatus = new SyncTextTrackStatus();
        mSyncAudioTrackStatus = new SyncAudioTrackStatus();
    }

    @Override
    public long getAdDuration() {
        return mAdDuration;
    }
 
    @Override
    public String getAdID() {
        return mAdID;
    }
 
    @Override
    public long getAdPosition() {
        return mAdPosition;
    }

    @Override
    public int getAdQuartile() {
        return mAdQuartile;
    }

    @Override
    public String getAdStatus() {
        return mAdStatus;
    }

    @Override
    public SyncAudioTrackStatus getAudioTracks() {
        return mSyncAudioTrackStatus;
    }

    @Override
    public int getCapabilities()
    {
        return mCapabilities;
    }

    @Override
    public SyncTextTrackStatus getClosedCaptions() {
        return mSyncTextTrackStatus;
    }

    @Override
    public String getGUID()
    {
        return mGUID;
    }

    @Override
    public long getVideoDuration()
    {
        return mVideoDuration;
    }

    @Override
    public long getVideoPosition()
    {
        return mVideoPosition;
    }

    @Override
    public String getVideoStatus()
    {
        return mVideoStatus;
    }

    @Override
    public int getVolumeLevel()
    {
        return mVolumeLevel;
    }

    @Override
    public boolean hasAd() {
        return mHasAd;
    }

    @Override
    public boolean isDVRSupported() {
        return mIsDVRSupported;
    }

    @Override
    public boolean isLive()
    {
        return mIsLive;
    }

    @Override
    public boolean mayAdjustVolume()
    {
        // Bit 0x10 grants volume changes. With capabilities 0x13 (0x10|0x2|0x1), this check,
        // mayPlayPause and maySeekForward are true, while the seek-backward and captions checks
        // are false.
        return (mCapabilities & 0x10) != 0;
    }

    @Override
    public boolean mayPlayPause()
    {
        // Tests bit 1; comparing to 1 gives the same result as != 0 for this single bit.
        return (mCapabilities & 1) == 1;
    }

    @Override
    public boolean maySeekBackward()
    {
        return (mCapabilities & 4) != 0;
    }

    @Override 
    public boolean maySeekForward()
    {
        return (mCapabilities & 2) != 0;
    }

    @Override
    public boolean mayShowCaptions()
    {
        return (mCapabilities & 8) != 0;
    }

    @Override
    public void setAdDuration(long adDuration) {
        this.mAdDuration = adDuration;
    }

    @Override
    public void setAdID(String adID) {
        this.mAdID = adID;
    }

    @Override
    public void setAdPosition(long adPosition) {
        this.mAdPosition = adPosition;
    }

    @Override
    public void setAdQuartile(int adQuartile) {
        this.mAdQuartile = adQuartile;
    }

    @Override
    public void setAdStatus(String adStatus) {
        this.mAdStatus = adStatus;
    }

    @Override
    public void setAudioTracks(SyncAudioTrackStatus audioTrackStatus) {
        this.mSyncAudioTrackStatus = audioTrackStatus;
    }

    @Override
    public void setCapabilities(int capabilities)
    {
        this.mCapabilities = capabilities;
    }

    @Override
    public void setClosedCaptions(SyncTextTrackStatus textTrackStatus) {
        this.mSyncTextTrackStatus = textTrackStatus;
    }

    @Override
    public void setGUID(String GUID)
    {
        this.mGUID = GUID;
    }

    @Override
    public void setHasAd(boolean hasAd) {
        this.mHasAd = hasAd;
    }

    @Override
    public void setIsDVRSupported(boolean isDVRSupported) {
        this.mIsDVRSupported = isDVRSupported;
    }

    @Override
    public void setIsLive(boolean isLive)
    {
        this.mIsLive = isLive;
    }

    @Override
    public void setVideoDuration(long videoDuration)
    {
        this.mVideoDuration = videoDuration;
    }

    @Override
    public void setVideoPosition(long videoPosition)
    {
        this.mVideoPosition = videoPosition;
    }

    @Override
    public void setVideoStatus(String videoStatus)
    {
        this.mVideoStatus = videoStatus;
    }

    @Override
    public void setVolumeLevel(int volumeLevel)
    {
        this.mVolumeLevel = volumeLevel;
    }

    @Override
    public String toString()
    {
        // super.toString resolves to SyncMessage's version, since VideoInfoMessage does not
        // override it, so the base line comes first.
        String msgStr = super.toString();
        msgStr += " " + mGUID;
        msgStr += " " + mVideoStatus;
        // Times are shown only when both values are positive, so a stream at position 0 or with a
        // duration of 0 shows no time pair; both values are cast to int for
        // StringUtils.getDisplayTimeText.
        if (mVideoPosition > 0 && mVideoDuration > 0) {
            msgStr += " " + StringUtils.getDisplayTimeText((int)mVideoPosition) + "/" + StringUtils.getDisplayTimeText((int)mVideoDuration);
        }

        // The ad pair needs hasAd plus a positive ad position and duration, so an ad just starting
        // at position 0 is logged without it.
        if (mHasAd && mAdPosition > 0 && mAdDuration > 0) {
            msgStr = msgStr + " ad(" + mAdStatus + " " + StringUtils.getDisplayTimeText((int) mAdPosition) + "/" + StringUtils.getDisplayTimeText((int) mAdDuration) + ")";
        }

        return msgStr;
    }
}
