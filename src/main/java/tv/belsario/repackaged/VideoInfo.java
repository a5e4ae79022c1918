/*
 * Holds one video's public metadata, an untyped app data object and its stream info, and fetches
 * them through retrying commands. fetchVideo runs two steps in order: fetchAppVideo stores the app
 * data on this object, then fetchMetadata builds its command from that stored field, and the
 * combined result is handed back as a new VideoInfo. fetchStreamInfo also reads the stored app
 * data. Most getters and setters tolerate a missing metadata object, returning empty or false
 * values or creating metadata on demand. mergeFrom fills empty metadata fields from another
 * VideoInfo with the same GUID.
 */
package tv.belsario.repackaged;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import tv.belsario.api.ScreenType;
import tv.belsario.api.VideoMetadata;
import tv.belsario.api.VideoStreamInfo;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class VideoInfo implements Parcelable {

    private static final String TAG = "hf";

    /**
     * Every fetch command here is set up with these same values: three retries and a ten-second
     * timeout.
     */
    private static final int MAX_RETRIES = 3;
    private static final long TIMEOUT_MS = 10 * 1000;

    public static String getTag()
    {
        return TAG;
    }

    //------------------------------------
    // Member variables
    //------------------------------------

    // public info
    private VideoMetadata metadata;

    // app info
    private Object appData;

    private VideoStreamInfo streamInfo;

    /**
     * Reads nothing from the parcel, so an object made by CREATOR has null metadata, stream info
     * and app data; the null-guarded getters then return empty strings, false or an empty JSON
     * array.
     */
    private VideoInfo(Parcel parcel) {
    }

    public VideoInfo()
    {
        metadata = new VideoMetadata();
        streamInfo = new VideoStreamInfo();
    }

    /**
     * Stream info and metadata are created before any setter runs, so setLive writes into this
     * metadata instead of creating a new one.
     */
    public VideoInfo(String guid, String title, String imageURL, boolean isLive, boolean isDVRSupported)
    {
        streamInfo = new VideoStreamInfo();
        metadata = new VideoMetadata();
        metadata.setGUID(guid);
        metadata.setTitle(title);
        metadata.setImageURL(imageURL);
        setLive(isLive);
        streamInfo.setIsDVRSupported(isDVRSupported);
    }

    /**
     * Metadata and stream info are duplicated through their own copy() methods, while appData is
     * shared by reference between the two objects.
     */
    public VideoInfo copy() {
        VideoInfo copy = new VideoInfo();

        copy.appData = this.appData;
        copy.metadata = this.metadata.copy();
        copy.streamInfo = this.streamInfo.copy();

        return copy;
    }

    //------------------------------------
    // Setter methods
    //------------------------------------

    public void setGuid(String guidIn)
    {
        // Creating metadata on demand lets the setters work after the parcel constructor or after
        // setMetadata(null).
        if (this.metadata == null)
        {
            metadata = new VideoMetadata();
        }
        metadata.setGUID(guidIn);
    }

    public void setLive(boolean isLive) {
        if (this.metadata == null)
        {
            metadata = new VideoMetadata();
        }
        metadata.setLive(isLive);
    }

    public void setCuePointsSec(List<Long> cuePointsSecIn)
    {
        if (this.metadata == null)
        {
            metadata = new VideoMetadata();
        }
        metadata.setCuePointsInSeconds(cuePointsSecIn);
    }

    public void setCuePointsMs(List<Long> cuePointsMsIn)
    {
        if (this.metadata == null)
        {
            metadata = new VideoMetadata();
        }
        metadata.setCuePointsInMilliseconds(cuePointsMsIn);
    }

    //------------------------------------
    // Getter setter methods
    //------------------------------------

    public JSONArray getCuePointsJson() {
        // Returns a fresh empty array when there is no metadata, so callers always receive a
        // non-null array.
        if (metadata != null) {
            return metadata.getCuePointsJSONArray();
        } else {
            return new JSONArray();
        }
    }

    /**
     * This and the next getters return an empty string when metadata is null; whatever the
     * metadata itself returns is passed through unchanged.
     */
    public String getGuid() {
        if (metadata != null) {
            return metadata.getGUID();
        } else {
            return "";
        }
    }

    public String getTitle() {
        if (metadata != null) {
            return metadata.getTitle();
        } else {
            return "";
        }
    }

    public String getSubtitle() {
        if (metadata != null) {
            return metadata.getSubtitle();
        } else {
            return "";
        }
    }

    public String getImageUrl() {
        if (metadata != null) {
            return metadata.getImageURL();
        } else {
            return "";
        }
    }

    public boolean isLive() {
        if (metadata != null)
        {
            return metadata.isLive();
        }
        else
        {
            return false;
        }
    }

    public boolean isDvrSupported() {
        if (streamInfo != null)
        {
            return streamInfo.isDVRSupported();
        } else {
            return false;
        }
    }

    public void setMetadata(VideoMetadata metadata)
    {
        this.metadata = metadata;
    }

    public VideoMetadata getMetadata() {
        return metadata;
    }

    public void setAppData(Object appData) {
        this.appData = appData;
    }

    public Object getAppData() {
        return appData;
    }

    public synchronized void setStreamInfo(VideoStreamInfo vsi)
    {
        streamInfo = vsi;
    }

    public synchronized VideoStreamInfo getStreamInfo()
    {
        return streamInfo;
    }

    /**
     * Playable only with app data present and a non-empty title and image URL; an object rebuilt
     * from a parcel is never playable because its app data is null.
     */
    public boolean isPlayable()
    {
        return appData != null && metadata != null && !metadata.getTitle().isEmpty() && !metadata.getImageURL().isEmpty();
    }

    /**
     * Fills only empty fields here from the other video's metadata, leaving any field that already
     * has a value untouched. Returns with no change when the other object is null, has a different
     * GUID or has no metadata.
     */
    public void mergeFrom(VideoInfo otherVideoInfo)
    {
        if (otherVideoInfo == null)
        {
            return;
        }
        // Both sides go through getGuid(), so a side without metadata compares as an empty string.
        if (!getGuid().equals(otherVideoInfo.getGuid()))
        {
            return;
        }
        VideoMetadata otherVideoMetadata = otherVideoInfo.getMetadata();
        if (otherVideoMetadata == null)
        {
            return;
        }

        VideoMetadata ownMetadata = this.metadata;

        // If Video Metadata is null, assign entire thing
        if (ownMetadata == null)
        {
            // When our metadata is null, we adopt the other object's metadata by reference, so
            // later edits to either one show in both. The other metadata is never null here.
            ownMetadata = otherVideoMetadata;
            this.metadata = ownMetadata;
        }

        // Fill in any properties that are missing here from the other metadata.
        if (TextUtils.isEmpty(ownMetadata.getGUID()) && !TextUtils.isEmpty(otherVideoMetadata.getGUID()))
        {
            ownMetadata.setGUID(otherVideoMetadata.getGUID());
        }

        if (TextUtils.isEmpty(ownMetadata.getTitle()) && !TextUtils.isEmpty(otherVideoMetadata.getTitle()))
        {
            ownMetadata.setTitle(otherVideoMetadata.getTitle());
        }

        if (TextUtils.isEmpty(ownMetadata.getSubtitle()) && !TextUtils.isEmpty(otherVideoMetadata.getSubtitle()))
        {
            ownMetadata.setSubtitle(otherVideoMetadata.getSubtitle());
        }

        if (TextUtils.isEmpty(ownMetadata.getImageURL()) && !TextUtils.isEmpty(otherVideoMetadata.getImageURL()))
        {
            ownMetadata.setImageURL(otherVideoMetadata.getImageURL());
        }

        if (TextUtils.isEmpty(ownMetadata.getDescription()) && !TextUtils.isEmpty(otherVideoMetadata.getDescription()))
        {
            ownMetadata.setDescription(otherVideoMetadata.getDescription());
        }
        // Custom metadata is copied only when ours has length zero and theirs has at least one
        // entry.
        if (ownMetadata.getCustomMetadata().length() == 0 && otherVideoMetadata.getCustomMetadata().length() > 0)
        {
            ownMetadata.setCustomMetadata(otherVideoMetadata.getCustomMetadata());
        }
    }

    //------------------------------------
    // Fetch internal logic methods
    //------------------------------------

    public void fetchVideo(String guid, final ICommandCallback<VideoInfo> callback) {
        // Runs the two fetches one after the other; a failure in either step goes straight to the
        // caller and the later step is not run.
        fetchAppVideo(guid, new ICommandCallback<Object>() {

            @Override
            public void onSuccess(final Object appData) {
                // This must come after fetchAppVideo succeeds, because fetchMetadata builds its
                // command from this object's appData field, which that step has just set.
                fetchMetadata(new ICommandCallback<VideoMetadata>() {

                    @Override
                    public void onSuccess(VideoMetadata metadata) {
                        // The result is a new object with only app data and metadata; this object
                        // also holds both by then, through assignAppData and assignMetadata.
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setAppData(appData);
                        videoInfo.setMetadata(metadata);

                        callback.onSuccess(videoInfo);
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        callback.onFailure(error);
                    }

                });
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    public void fetchAppVideo(String guid, final ICommandCallback<Object> callback) {
        Logger.d(TAG, "Fetching AppVideo for GUID=" + guid);
        // The command runs with MAX_RETRIES and TIMEOUT_MS; its callback is a raw
        // ICommandCallback, so the app data arrives as a plain Object.
        new VideoInfoCommand(guid)
                .setRetries(MAX_RETRIES)
                .setTimeout(TIMEOUT_MS)
        .execute(new ICommandCallback() {
            @Override
            public void onSuccess(Object appData) {
                Logger.d(getTag(), "Fetched AppVideo!");
                // Stores the app data on this object before notifying the caller, so a
                // fetchMetadata started from the callback already sees it.
                assignAppData(VideoInfo.this, appData);
                callback.onSuccess(appData);
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                Logger.d(getTag(), "Failed to fetch AppVideo: " + belsarioError.getMessage());
                callback.onFailure(belsarioError);
            }
        });
    }

    public static void assignAppData(VideoInfo videoInfo, Object appData)
    {
        videoInfo.setAppData(appData);
    }

    public void fetchMetadata(final ICommandCallback<VideoMetadata> callback) {
        Logger.d(TAG, "Fetching Metadata");
        // Uses whatever appData this object holds at call time, which is null unless fetchAppVideo
        // or setAppData ran first.
        new GetVideoMetadataCommand(appData)
        .setRetries(MAX_RETRIES)
        .setTimeout(TIMEOUT_MS)
        .execute(new ICommandCallback<VideoMetadata>() {
            @Override
            public void onSuccess(VideoMetadata metadata) {
                Logger.d(getTag(), "Fetched Metadata!");
                // Replaces this object's metadata with the fetched one, then passes the same
                // instance to the caller.
                assignMetadata(VideoInfo.this, metadata);
                callback.onSuccess(metadata);
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                Logger.d(getTag(), "Failed to fetch metadata: " + belsarioError.getMessage());
                callback.onFailure(belsarioError);
            }
        });
    }

    public static void assignMetadata(VideoInfo videoInfo, VideoMetadata metadata)
    {
        videoInfo.setMetadata(metadata);
    }

    public void fetchStreamInfo(final ScreenType screenType, final ICommandCallback<VideoStreamInfo> callback) {
        Logger.d(TAG, "Fetching StreamInfo");
        // Requests stream info for the given screen type from the stored app data, with the same
        // retry and timeout settings.
        new StreamingInfoCommand(appData, screenType)
        .setRetries(MAX_RETRIES)
        .setTimeout(TIMEOUT_MS)
        .execute(new ICommandCallback<VideoStreamInfo>() {

            @Override
            public void onSuccess(VideoStreamInfo streamInfo) {
                Logger.d(getTag(), "Fetched stream info!");
                // Goes through the synchronized setter, so a thread reading getStreamInfo sees
                // either the old or the new object.
                setStreamInfo(streamInfo);
                callback.onSuccess(streamInfo);
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                // Let's get the failure and send it back
                Logger.d(getTag(), "Failed to fetch stream info: " + belsarioError.getMessage());
                callback.onFailure(belsarioError);
            }
        });
    }

    //------------------------------------
    // Utility methods
    //------------------------------------

    @Override
    public String toString() {
        // Shows GUID, title, image URL and live flag in square brackets; without metadata the
        // default Object string is used.
        if (metadata != null)
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append("GUID: ").append(metadata.getGUID()).append(" ");
            stringBuilder.append("TITLE: ").append(metadata.getTitle()).append(" ");
            stringBuilder.append("IMAGE: ").append(metadata.getImageURL()).append(" ");
            stringBuilder.append("LIVE: ").append(metadata.isLive());
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        else
        {
            return super.toString();
        }
    }

    //------------------------------------
    // Parcelable methods
    //------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the parcel constructor reading nothing; no field of this
     * object crosses a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written to the parcel.
    }

    /**
     * Each parcel is turned into a VideoInfo with empty fields, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
