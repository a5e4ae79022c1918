package tv.belsario.config.api.ui;

import org.json.JSONObject;

import tv.belsario.config.api.ui.cards.AppInstallCardConfig;
import tv.belsario.config.api.ui.cards.CastBarCardConfig;
import tv.belsario.config.api.ui.cards.CastIconCardConfig;
import tv.belsario.config.api.ui.cards.CastIntroductionCardConfig;
import tv.belsario.config.api.ui.cards.DeviceStatusCardConfig;
import tv.belsario.config.api.ui.cards.FindingCardConfig;
import tv.belsario.config.api.ui.cards.GuidedAppInstallCardConfig;
import tv.belsario.config.api.ui.cards.ManualAppInstallCardConfig;
import tv.belsario.config.api.ui.cards.MiniCastControllerCardConfig;
import tv.belsario.config.api.ui.cards.PairingCardConfig;
import tv.belsario.config.api.ui.cards.PlayerCardConfig;
import tv.belsario.config.api.ui.cards.SmartInstallCardConfig;
import tv.belsario.config.api.ui.cards.SmartPlayCardConfig;
import tv.belsario.config.controller.JSONReadHelper;

/**
 * The "cards" section of the UI config: one section per card, keyed by its name. A missing section
 * reads as an empty object, so each of its values reads as absent.
 */
public class UICardConfig {

    private final JSONObject config;

    public UICardConfig(JSONObject config) {
        this.config = config;
    }

    private JSONObject getSection(String key) {
        return JSONReadHelper.readJSONObject(config, key).getValueOrDefault(new JSONObject());
    }

    public AppInstallCardConfig getAppInstallCardConfig() {
        return new AppInstallCardConfig(getSection("appInstall"));
    }

    public CastBarCardConfig getCastBarCardConfig() {
        return new CastBarCardConfig(getSection("castBar"));
    }

    public CastIconCardConfig getCastIconCardConfig() {
        return new CastIconCardConfig(getSection("castIcon"));
    }

    public CastIntroductionCardConfig getCastIntroductionCardConfig() {
        return new CastIntroductionCardConfig(getSection("castIntroduction"));
    }

    public DeviceStatusCardConfig getDeviceStatusCardConfig() {
        return new DeviceStatusCardConfig(getSection("deviceStatus"));
    }

    public FindingCardConfig getFindingCardConfig() {
        return new FindingCardConfig(getSection("finding"));
    }

    public GuidedAppInstallCardConfig getGuidedAppInstallCardConfig() {
        return new GuidedAppInstallCardConfig(getSection("guidedAppInstall"));
    }

    public ManualAppInstallCardConfig getManualAppInstallCardConfig() {
        return new ManualAppInstallCardConfig(getSection("manualAppInstall"));
    }

    public MiniCastControllerCardConfig getMiniCastControllerCardConfig() {
        return new MiniCastControllerCardConfig(getSection("miniCastController"));
    }

    public PairingCardConfig getPairingCardConfig() {
        return new PairingCardConfig(getSection("pairing"));
    }

    public PlayerCardConfig getPlayerCardConfig() {
        return new PlayerCardConfig(getSection("player"));
    }

    public SmartInstallCardConfig getSmartInstallCardConfig() {
        return new SmartInstallCardConfig(getSection("smartInstall"));
    }

    public SmartPlayCardConfig getSmartPlayCardConfig() {
        return new SmartPlayCardConfig(getSection("smartPlay"));
    }
}
