package tv.belsario.config.api.ui;

import org.json.JSONObject;

import tv.belsario.config.api.ui.flows.AutomaticDeviceSelectionFlowConfig;
import tv.belsario.config.api.ui.flows.CastBarFlowConfig;
import tv.belsario.config.api.ui.flows.CastIconFlowConfig;
import tv.belsario.config.api.ui.flows.CastIntroductionFlowConfig;
import tv.belsario.config.api.ui.flows.DeepLinkFlowConfig;
import tv.belsario.config.api.ui.flows.DisconnectFlowConfig;
import tv.belsario.config.api.ui.flows.GuidedAppInstallFlowConfig;
import tv.belsario.config.api.ui.flows.HelpFlowConfig;
import tv.belsario.config.api.ui.flows.MiniCastControllerFlowConfig;
import tv.belsario.config.api.ui.flows.SmartHelpFlowConfig;
import tv.belsario.config.api.ui.flows.SmartInstallFlowConfig;
import tv.belsario.config.api.ui.flows.SmartNotificationFlowConfig;
import tv.belsario.config.api.ui.flows.SmartPlayFlowConfig;
import tv.belsario.config.api.ui.flows.SwitchVideoFlowConfig;
import tv.belsario.config.controller.JSONReadHelper;

/**
 * The "flows" section of the UI config: one section per flow, keyed by its name. A missing section
 * reads as an empty object, so each of its values reads as absent.
 */
public class UIFlowConfig {

    private final JSONObject config;

    public UIFlowConfig(JSONObject config) {
        this.config = config;
    }

    private JSONObject getSection(String key) {
        return JSONReadHelper.readJSONObject(config, key).getValueOrDefault(new JSONObject());
    }

    public AutomaticDeviceSelectionFlowConfig getAutomaticDeviceSelectionFlowConfig() {
        return new AutomaticDeviceSelectionFlowConfig(getSection("automaticDeviceSelection"));
    }

    public CastBarFlowConfig getCastBarFlowConfig() {
        return new CastBarFlowConfig(getSection("castBar"));
    }

    public CastIconFlowConfig getCastIconFlowConfig() {
        return new CastIconFlowConfig(getSection("castIcon"));
    }

    public CastIntroductionFlowConfig getCastIntroductionFlowConfig() {
        return new CastIntroductionFlowConfig(getSection("castIntroduction"));
    }

    public DeepLinkFlowConfig getDeepLinkFlowConfig() {
        return new DeepLinkFlowConfig(getSection("deepLink"));
    }

    public DisconnectFlowConfig getDisconnectFlowConfig() {
        return new DisconnectFlowConfig(getSection("disconnect"));
    }

    public GuidedAppInstallFlowConfig getGuidedAppInstallFlowConfig() {
        return new GuidedAppInstallFlowConfig(getSection("guidedAppInstall"));
    }

    public HelpFlowConfig getHelpFlowConfig() {
        return new HelpFlowConfig(getSection("help"));
    }

    public MiniCastControllerFlowConfig getMiniCastControllerFlowConfig() {
        return new MiniCastControllerFlowConfig(getSection("miniCastController"));
    }

    public SmartHelpFlowConfig getSmartHelpFlowConfig() {
        return new SmartHelpFlowConfig(getSection("smartHelp"));
    }

    public SmartInstallFlowConfig getSmartInstallFlowConfig() {
        return new SmartInstallFlowConfig(getSection("smartInstall"));
    }

    public SmartNotificationFlowConfig getSmartNotificationFlowConfig() {
        return new SmartNotificationFlowConfig(getSection("smartNotification"));
    }

    public SmartPlayFlowConfig getSmartPlayFlowConfig() {
        return new SmartPlayFlowConfig(getSection("smartPlay"));
    }

    public SwitchVideoFlowConfig getSwitchVideoFlowConfig() {
        return new SwitchVideoFlowConfig(getSection("switchVideo"));
    }
}
