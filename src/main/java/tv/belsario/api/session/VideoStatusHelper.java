/*
 * Turns a sync-channel video status update into a VideoStatus snapshot. toVideoStatus maps the
 * status string to a numeric state through toStateCode. When that state is 0 it blanks the stream
 * details, and it zeroes position and duration for live streams without DVR. During an ad pause it
 * falls back to the previous snapshot's stream position and duration. Closed-caption and
 * audio-track statuses are converted and attached, and an Ad with placeholder info is built only
 * when an ad pause carries a non-empty ad ID; any other message type yields null.
 */
package tv.belsario.api.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.belsario.repackaged.SyncAudioTrackStatusHelper;
import tv.belsario.repackaged.VideoTrackStatusConverter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class VideoStatusHelper {

    /**
     * Only the ad ID is known from a sync message, so every other AdInfo field is filled with
     * empty strings, empty image assets and an empty list.
     */
    private static AdInfo createAdInfo(String adId)
    {
        return new AdInfo(
                adId,
                "",
                "",
                "",
                new AdImageAssets("","","", Collections.emptyMap()),
                Collections.emptyList());
    }

    // Maps the sync status string to the VideoStatus state code; unknown values map to 0 (idle)
    private static int toStateCode(String statusString) {
        int state = 0;

        // PAUSED_BY_USER and PAUSED_BY_AD both yield 3, so the state code alone cannot tell an ad
        // pause apart and toVideoStatus checks the raw string for that. Matching is
        // case-sensitive, so "playing" falls through to 0, and a null string throws
        // NullPointerException from the switch.
        switch (statusString) {
            case "PAUSED_BY_USER":
                state = 3;
                break;
            case "BUFFERING":
                state = 4;
                break;
            case "LOADING":
                state = 5;
                break;
            case "PLAYING":
                state = 2;
                break;
            case "STARTED":
                state = 1;
                break;
            case "ERROR":
                state = 6;
                break;
            case "INTERRUPTED":
                state = 7;
                break;
            case "FINISHED":
                state = 8;
                break;
            case "PAUSED_BY_AD":
                state = 3;
                break;
            case "STOPPED_ON_DISCONNECT":
                state = 9;
                break;
        }

        return state;
    }

    public static VideoStatus toVideoStatus(SyncMessage update, VideoStatus lastVideoStatus) {

        // Stays null for any update that is not a VideoStatusMessage, and that null is what the
        // caller receives.
        VideoStatus videoStatus = null;
        if (update instanceof VideoStatusMessage) {
            VideoStatusMessage vsm = (VideoStatusMessage) update;

            String streamGUID = null;
            String streamTitle = null;
            String streamSubtitle = null;
            String streamImageURL = null;
            boolean isLive = false;
            boolean isDVRSupported = false;
            boolean isAdPlaying = false;
            long streamPosition = 0;
            long streamDuration = 0;
            long adPosition = 0;
            long adDuration = 0;

            int stateCode = toStateCode(vsm.getVideoStatus());

            //
            // Information that is available whenever the state is not idle
            //
            streamGUID = (stateCode == 0) ? "" : vsm.getGUID();
            streamTitle = (stateCode == 0) ? "" : vsm.getTitle();
            streamSubtitle = (stateCode == 0) ? "" : vsm.getSubTitle();
            streamImageURL = (stateCode == 0) ? "" : vsm.getImageURL();
            isLive = ((stateCode != 0) && (vsm.isLive()));
            isDVRSupported = ((stateCode != 0) && (vsm.isDVRSupported()));
            // Because stateCode is non-zero only for an exact match in toStateCode, this is true
            // in practice only for the exact string PAUSED_BY_AD, which shares state 3 with a user
            // pause.
            isAdPlaying = ((stateCode != 0) && "PAUSED_BY_AD".equalsIgnoreCase(vsm.getVideoStatus()));

            // Ad timing is kept only while an ad pause is reported; every other state reports 0
            // for both.
            adPosition = (isAdPlaying) ? vsm.getAdPosition() : 0;
            adDuration = (isAdPlaying) ? vsm.getAdDuration() : 0;

            //
            // Based on whether this is a live event, and if it supports
            // DVR, send the relevant details
            //
            streamPosition = (stateCode != 0 && (!isLive || isDVRSupported)) ? vsm.getVideoPosition() : 0;
            // Example: a live stream without DVR (isLive true, isDVRSupported false) reports 0 for
            // both values, while a live stream with DVR or any non-live stream passes the message
            // values through.
            streamDuration = (stateCode != 0 && (!isLive || isDVRSupported)) ? vsm.getVideoDuration() : 0;

            if (lastVideoStatus != null) {
                // The fallback needs a previous snapshot, an ad pause and a non-positive reported
                // value; e.g. a reported position of 0 with a last position of 42000 yields 42000.
                if (isAdPlaying && (streamPosition <= 0)) {
                    // While the video is paused for an ad, keep the stream
                    // position from lastVideoStatus instead of the value
                    // reported with this event.
                    streamPosition = lastVideoStatus.getStreamPosition();
                }
                if (isAdPlaying && (streamDuration <= 0)) {
                    streamDuration = lastVideoStatus.getStreamDuration();
                }
            }

            // Clamping runs after the fallback, so a negative value from either the message or the
            // previous snapshot ends up as 0.
            if (streamPosition < 0) {
                streamPosition = 0;
            }

            if (streamDuration < 0) {
                streamDuration = 0;
            }

            VideoTrackStatus vtClosedCaptionStatus = VideoTrackStatusConverter.toVideoTrackStatus(vsm.getClosedCaptions());
            VideoTrackStatus vtAudioTrackStatus = SyncAudioTrackStatusHelper.toVideoTrackStatus(vsm.getAudioTracks());
            // The list always holds two entries in a fixed order, closed captions first and then
            // audio tracks.
            ArrayList<VideoTrackStatus> vtStatusList = new ArrayList<VideoTrackStatus>();
            vtStatusList.add(vtClosedCaptionStatus);
            vtStatusList.add(vtAudioTrackStatus);
            Logger.d("VideoStatusHelper", "isAdPlaying: "+isAdPlaying+" adID: "+ vsm.getAdID());
            Ad ad = null;
            if (isAdPlaying) {
                // An ad pause with a null or empty ad ID still reports isAdPlaying and ad timing,
                // but leaves ad as null.
                if (vsm.getAdID() != null && !vsm.getAdID().isEmpty()) {
                    AdInfo adInfo = createAdInfo(vsm.getAdID());
                    // AdStatus takes position and duration straight from the message; this branch
                    // runs only while isAdPlaying, so they match adPosition and adDuration above.
                    AdQuartile quartile = AdQuartile.Companion.fromInt$app(vsm.getAdQuartile());
                    AdStatus adStatus = new AdStatus(quartile, vsm.getAdPosition(), vsm.getAdDuration());
                    ad = new Ad(adInfo, adStatus);
                }
            }
            //
            // Create the VideoStatus object
            //
            videoStatus = new VideoStatus(
                    streamGUID,
                    streamTitle,
                    streamSubtitle,
                    streamImageURL,
                    streamPosition,
                    streamDuration,
                    adPosition,
                    adDuration,
                    isLive,
                    isDVRSupported,
                    stateCode,
                    isAdPlaying,
                    vtStatusList,
                    ad);
        }
        return videoStatus;
    }
}
