/*
 * Picks which device-selection card fragment to show. If the session manager has no requested
 * video, the interstitial layout chooses between the overlay card and the cast-button card.
 * Otherwise the player-card layout chooses between the two smart-play cards.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

public class DeviceSelectionCardFactory extends BaseCardFactory {

    public DeviceSelectionCardFactory(LayoutsConfig value) {
        super(value);
    }

    @Override
    public ResultCallback2 createCard(String state) {

        // The state argument is never read. The choice rests only on this session value and on the
        // layouts read through the inherited listener.
        VideoInfo currentVideo = VideoSessionManager.getInstance().getRequestedVideo();

        if (currentVideo == null) {
            if (this.listener.getInterstitialLayout() == LayoutsConfig.CardLayout.OVERLAY) {
                Logger.i("DeviceSelectionCard", "CastButtonDeviceSelectionCardOverlayFragment");
                return new DeviceSelectionOverlayFragment();
            } else {
                Logger.i("DeviceSelectionCard", "CastButtonDeviceSelectionCardFragment");
                return new CastButtonDeviceSelectionCardFragment();
            }
        }

        if (this.listener.getPlayerCard() == LayoutsConfig.CardLayout.INTERSTITIAL) {
            Logger.i("DeviceSelectionCard", "SmartPlayDeviceSelectionCardFragment");
            return new SmartPlayDeviceSelectionCardFragment();
        }else{
            Logger.i("DeviceSelectionCard", "SmartPlayDeviceSelectionCardOverlayFragment");
            return new SmartPlayOverlayCardFragment();
        }
    }

}
