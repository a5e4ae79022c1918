/*
 * Adds two behaviours to the player card presenter. After each position update, it switches to an
 * UnextendedPlayerCard when the layout config marks the first or second player card as
 * "unextended" for the current live state. It also drops hello requests and forwards other video
 * status messages to the current card.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

public class VideoStatusReceiver extends PlayerCardPresenter {

    public VideoStatusReceiver(HierarchicalState state) {
        super(state);
    }

    @Override
    public void showVideoPosition(VideoInfo videoInfo, long pos) {
        super.showVideoPosition(videoInfo, pos);
        VideoInfo video = VideoSessionManager.getInstance().getCurrentVideo();
        // A missing current video counts as not live when the card values are looked up.
        boolean isLive = video != null && video.isLive();

        LayoutsConfig config = LayoutManager.getLayoutsConfig();

        boolean firstUnextended = config.getCardValue("firstPlayerCard", isLive).equalsIgnoreCase("unextended");
        boolean secondUnextended = config.getCardValue("secondPlayerCard", isLive).equalsIgnoreCase("unextended");

        // The current card stays only when neither value is "unextended". For example, a first
        // value of "extended" and a second of "unextended" still lead to the switch.
        if (!firstUnextended && !secondUnextended) {
            return;
        }
        cardShown = false;
        onFinish(new UnextendedPlayerCard(this));

    }

    @Override
    public void onReceive(SyncMessage message) {
        super.onReceive(message);

        if (message instanceof VideoStatusMessage) {
            // The base class has already received the message, so only the forwarding to the card
            // is skipped for a hello request.
            if ("hello".equalsIgnoreCase(message.getName()) &&
                    "req".equalsIgnoreCase(message.getType())) {
                Logger.i(className, "onReceive - filtering hello requests");
                return;
            }
            // With no current card the status message is not passed on.
            if (card != null) {
                ((PlaybackContract.PlaybackPresenter) card).onStatusMessage((VideoStatusMessage) message);
            }
        }
    }
}
