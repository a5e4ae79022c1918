/*
 * Queries a device for its info by building a URL from the device's controlUrl with the path
 * /query/device-info. It fetches that URL asynchronously and parses the XML reply with a
 * DeviceInfoXmlHandler bound to the same device. The callback gets true on success and a
 * GENERIC_ERROR on any failure; the Boolean itself carries no device data.
 */
package tv.belsario.repackaged;

import android.net.Uri;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DeviceInfoCommand extends Command<Boolean> {
    private SsdpInstance ecpDevice;

    public DeviceInfoCommand(SsdpInstance ecpDevice) {
        this.ecpDevice = ecpDevice;
    }

    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        DeviceInfoXmlHandler deviceInfoXmlHandler = new DeviceInfoXmlHandler(ecpDevice);
        // path() replaces any path already in controlUrl, while the scheme and host part are kept.
        String getDeviceInfoURL = Uri.parse(ecpDevice.controlUrl).buildUpon().path("/query/device-info").build().toString();
        AsyncHttp.getInstance().get(getDeviceInfoURL, new AsyncXMLHttpResponseHandler<DeviceInfoXmlHandler>(deviceInfoXmlHandler) {
            @Override
            public void onSuccess(int statusCode, Header[] headers) {
                Logger.d(DeviceInfoCommand.this.LOG_TAG, "Success getting deviceinfo");
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable) {
                Logger.w(DeviceInfoCommand.this.LOG_TAG, "Failed getting deviceinfo");
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "ECPDeviceInfoCommand failed"));
            }
        });
    }
}
