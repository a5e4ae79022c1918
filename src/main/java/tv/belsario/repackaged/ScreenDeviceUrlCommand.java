/*
 * Derives an https URL from an SSDP device's host IP and a port, or an empty string when config,
 * device or port is missing. The url is computed once in the constructor and is a public field, so
 * changing config, device or port later needs another buildUrl call.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

public class ScreenDeviceUrlCommand<T> extends Command<T> {

    protected ScreenDeviceConfig config;
    protected SsdpInstance2 device;
    protected String port;
    public String url;

    public ScreenDeviceUrlCommand(ScreenDeviceConfig config, SsdpInstance2 device, String port) {
        this.config = config;
        this.device = device;
        this.port = port;
        buildUrl();
    }

    public void buildUrl() {
        if (isUrlUnnecessary()) {
            url = "";
        } else {
            url = "https://" + device.getHostIp() + ":" + port;
        }
    }

    public String getUrl() {
        return url;
    }

    public boolean isUrlUnnecessary() {

        // TextUtils.isEmpty treats both null and "" as empty, so the config needs a non-empty
        // store id and a non-empty package name.
        if ((config == null) || TextUtils.isEmpty(config.mAppStoreId) || TextUtils.isEmpty(config.mPackageName)) {
            return true;
        }

        if (device == null) {
            return true;
        }

        return port == null;
    }

    @Override
    public void action(ICommandCallback<T> callback) {

    }

}
