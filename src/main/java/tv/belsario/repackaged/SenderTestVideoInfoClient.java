package tv.belsario.repackaged;

import java.util.ArrayList;

import tv.belsario.api.VideoStreamInfo;
import tv.belsario.sync.SyncMessages;
import tv.belsario.sync.message.SenderTestGetVideoInfoMessage;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Logger;

/**
 * Sync client of the sender test mode. It answers a sender's request for a video's info with that
 * video's extended info, or with the error that stopped the fetch.
 */
public class SenderTestVideoInfoClient extends DefaultSyncClient {

    private static final String TAG = "SenderTestVideoInfoClient";

    public void sendVideoInfoResponse(String guid, VideoInfo video, BelsarioError error) {
        SenderTestGetVideoInfoMessage response = new SenderTestGetVideoInfoMessage();
        response.setType(SyncMessages.RSP);
        response.setGUID(guid);

        if (video != null) {
            response.setTitle(video.getTitle());
            response.setVideoURL(video.getStreamInfo().getVideoURL());
            response.setIsLive(video.isLive());
            response.setIsDVRSupported(video.getStreamInfo().isDVRSupported());
            response.setImageURL(video.getImageUrl());
            response.setVideoDescription(video.getMetadata().getDescription());
            response.setCuepoints(new ArrayList<>(video.getMetadata().getCuePoints()));
            response.setCustomMetadata(video.getMetadata().getCustomMetadata());

            VideoStreamInfo streamInfo = video.getStreamInfo();
            response.setProtocolType(streamInfo.getScreenProtocol().getValue());
            response.setDrmType(streamInfo.getDRM().getValue());
            response.setDrmLicenseURL(streamInfo.getDrmLicenseURL());
            response.setDrmCustomData(streamInfo.getDrmCustomData());
            response.setCustomStreamInfo(streamInfo.getCustomStreamInfo());
            response.setCurrentTracks(VideoTracksJsonConverter.toJson(streamInfo.getCurrentTracks()));
        }
        response.error = error;

        sendMessage(response, null);

        Logger.d(TAG, "Sent video info response for " + guid + (error != null ? " with error " + error.getMessage() : ""));
    }
}
