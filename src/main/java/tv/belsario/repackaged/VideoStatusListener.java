/*
 * Callback for video status, delivered either as a VideoStatus value or as a VideoStatusMessage.
 */
package tv.belsario.repackaged;

import tv.belsario.api.session.VideoStatus;
import tv.belsario.sync.message.VideoStatusMessage;

public interface VideoStatusListener {
    void onVideoStatus(VideoStatus videoStatus);
    void onVideoStatusMessage(VideoStatusMessage videoStatusMessage);
}
