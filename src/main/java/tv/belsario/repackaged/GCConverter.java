/*
 * Translates between the app's video model and Cast media types in both directions. buildMediaInfo
 * turns a VideoInfo into a MediaInfo for a receiver: it picks the stream and content type, packs
 * app data into custom JSON and converts each track through toMediaTrack, which uses toTrackType
 * and toSubtypeCode. toVideoStatusMessage goes the other way, turning a receiver MediaStatus into
 * a VideoStatusMessage and reading the guid back from the custom data that buildMediaInfo wrote.
 * All methods are static and keep no state.
 */
package tv.belsario.repackaged;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.api.ScreenType;
import tv.belsario.api.VideoTrackInfo;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class GCConverter {

    private static final String TAG = "GCConverter";

    /**
     * Subtypes 0 through 5 pass through unchanged and any other value maps to -1; for example a
     * subtype of 7 becomes -1.
     */
    private static int toSubtypeCode(VideoTrackInfo track) {
        switch (track.getSubtype()) {
        case 0:
            return 0;
        case 1:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        case 4:
            return 4;
        case 5:
            return 5;
        default:
            return -1;
        }
    }

    public static MediaInfo buildMediaInfo(VideoInfo video) {
        int streamType;

        // Live metadata selects STREAM_TYPE_LIVE; everything else is treated as buffered.
        if (video.getMetadata().isLive()) {
            streamType = MediaInfo.STREAM_TYPE_LIVE;
        } else {
            streamType = MediaInfo.STREAM_TYPE_BUFFERED;
        }

        ScreenType.Protocol type = video.getStreamInfo().getScreenProtocol();

        // MP4 is the fallback content type for any protocol other than HLS, Smooth Streaming or
        // DASH, including a null protocol, since each comparison with null is false.
        String mimetype = "video/mp4";

        if (ScreenType.Protocol.HLS == type) {
            mimetype = "application/x-mpegurl";
        } else if (ScreenType.Protocol.SMOOTH_STREAMING == type) {
            mimetype = "application/vnd.ms-sstr+xml";
        } else if (ScreenType.Protocol.DASH == type) {
            mimetype = "application/dash+xml";
        }

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, video.getMetadata().getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, video.getMetadata().getSubtitle());
        movieMetadata.addImage(new WebImage(Uri.parse(video.getMetadata().getImageURL()), 0, 0));

        // Custom data carries sender info, the guid, cue points, DRM details, the custom stream
        // and metadata objects and the current tracks as JSON. A JSONException stops filling at
        // that point but is only logged, so the MediaInfo is still built with whatever keys were
        // already added.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("vzbVersion", "6.9.1-t-play-1.0.2");
            jsonObj.put("vzbSenderOS", "android");
            jsonObj.put("guid", video.getGuid());
            jsonObj.put("cuepoints", video.getCuePointsJson());

            JSONObject drmInfoJSON = new JSONObject();
            drmInfoJSON.put("drmType", video.getStreamInfo().getDRM().getValue());
            drmInfoJSON.put("drmLicenseURL", video.getStreamInfo().getDrmLicenseURL());
            drmInfoJSON.put("drmCustomData", video.getStreamInfo().getDrmCustomData());

            jsonObj.put("drmInfo", drmInfoJSON);

            jsonObj.put("customStreamInfo", video.getStreamInfo().getCustomStreamInfo());
            jsonObj.put("customMetadata", video.getMetadata().getCustomMetadata());
            jsonObj.put("tracks", VideoTracksJsonConverter.toJson(video.getStreamInfo().getCurrentTracks()));

        } catch (JSONException e) {
            Logger.w(TAG, e.getLocalizedMessage());
        }

        // Each track is converted on its own; one that throws IllegalArgumentException is logged
        // and left out while the rest are kept. A null track list gives an empty list.
        List<MediaTrack> tracks = new ArrayList<>();
        List<VideoTrackInfo> trackInfos = video.getStreamInfo().getTracks();
        if (trackInfos != null) {
            for (VideoTrackInfo track : trackInfos) {
                try {
                    tracks.add(toMediaTrack(track));
                } catch (IllegalArgumentException e) {
                    Logger.w(TAG, e.getLocalizedMessage());
                }
            }
        }

        // The content id falls back from the stream URL to the guid and then to the literal
        // UNKNOWN, so the builder always gets a non-empty id; for example an empty URL with guid
        // abc gives abc.
        String contentId = video.getStreamInfo().getVideoURL();

        if( TextUtils.isEmpty( contentId )) {
            Logger.w(TAG, "Using guid as contentID because URL is empty");
            contentId = video.getGuid();
            if( TextUtils.isEmpty(contentId)) {
                Logger.w(TAG, "Using UNKNOWN as content ID because URL and GUID are empty");
                contentId = "UNKNOWN";
            }
        }

        MediaInfo info = new MediaInfo.Builder(contentId)
                .setStreamType(streamType)
                .setContentType(mimetype)
                .setMetadata(movieMetadata)
                .setCustomData(jsonObj)
                .setMediaTracks(tracks).build();

        return info;
    }


    public static VideoStatusMessage toVideoStatusMessage(MediaStatus status) {

        VideoStatusMessage statusMsg = new VideoStatusMessage();

        // Returns null unless the status, its MediaInfo and that MediaInfo's content id are all
        // present.
        if (status == null || status.getMediaInfo() == null || status.getMediaInfo().getContentId() == null) {
            return null;
        }

        // If the custom data has no guid entry, getString throws and the guid stays the empty
        // string.
        String guid = "";

        try {
            guid = status.getMediaInfo().getCustomData().getString("guid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        statusMsg.setGUID(guid);

        statusMsg.setVideoURL(status.getMediaInfo().getContentId());
        // isLive is only ever set to true here; a non-live stream leaves the message's default
        // value.
        if (MediaInfo.STREAM_TYPE_LIVE == status.getMediaInfo().getStreamType()) {
            statusMsg.setIsLive(true);
        }
        statusMsg.setVideoPosition(status.getStreamPosition());
        statusMsg.setVideoDuration(status.getMediaInfo().getStreamDuration());

        switch (status.getPlayerState()) {
        case MediaStatus.PLAYER_STATE_IDLE:
            // An idle player is split by reason: no reason maps to UNKNOWN, a finished stream to
            // FINISHED, and any other reason to INTERRUPTED.
            switch (status.getIdleReason()) {
            case MediaStatus.IDLE_REASON_NONE:
                statusMsg.setVideoStatus("UNKNOWN");
                break;
            case MediaStatus.IDLE_REASON_FINISHED:
                statusMsg.setVideoStatus("FINISHED");
                break;
            default:
                statusMsg.setVideoStatus("INTERRUPTED");
                break;
            }
            break;
        case MediaStatus.PLAYER_STATE_BUFFERING:
            statusMsg.setVideoStatus("BUFFERING");
            break;
        case MediaStatus.PLAYER_STATE_PAUSED:
            statusMsg.setVideoStatus("PAUSED_BY_USER");
            break;
        case MediaStatus.PLAYER_STATE_PLAYING:
            statusMsg.setVideoStatus("PLAYING");
            break;
        default:
            statusMsg.setVideoStatus("UNKNOWN");
            break;
        }
        return statusMsg;
    }

    /**
     * Maps type codes 1, 2 and 3 to text, audio and video tracks; any other code becomes
     * TYPE_UNKNOWN.
     */
    private static int toTrackType(VideoTrackInfo track) {
        switch (track.getType()) {
        case 1:
            return MediaTrack.TYPE_TEXT;
        case 2:
            return MediaTrack.TYPE_AUDIO;
        case 3:
            return MediaTrack.TYPE_VIDEO;
        }

        return MediaTrack.TYPE_UNKNOWN;
    }

    /**
     * Copies the track fields into a Cast MediaTrack builder; buildMediaInfo catches the
     * exceptions it throws one track at a time.
     */
    private static MediaTrack toMediaTrack(VideoTrackInfo track) throws IllegalArgumentException {
        return new MediaTrack.Builder(track.getId(), toTrackType(track))
                .setContentId(track.getContentId())
                .setContentType(track.getContentType())
                .setCustomData(track.getCustomData())
                .setLanguage(track.getLanguage())
                .setName(track.getName())
                .setSubtype(toSubtypeCode(track)).build();
    }
}
