/*
 * Fetches and completes the description of a discovered SSDP service. discover runs a
 * ServiceInfoFetchCommand, with retries set to 2, which GETs the description XML through a
 * DeviceDescriptionParser bound to the service instance. It then fills in a control URL chosen by
 * the service's search target. For Roku ECP services, when the config flag allows it, a
 * DeviceInfoCommand query follows; its outcome is ignored, and the same service is reported either
 * way. HTTP failures, and DIAL services whose name and model are both still "UNKNOWN", are
 * reported as COMMAND_FAILED errors.
 */
package tv.belsario.repackaged;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SsdpDiscovery {

    public static final String TAG = "eb";

    /**
     * Config path of the flag that enables the ECP follow-up query; the flag defaults to true when
     * absent.
     */
    private static final String SHOULD_QUERY_ECP_KEY = "data.items.discoveryModule.scanners.ssdp.shouldQueryECP";

    /**
     * Passed to setRetries for both the description fetch and the ECP query.
     */
    private final int retries = 2;

    public void discover(String xmlUrl, SsdpInstance mServiceInstance, ICommandCallback<SsdpInstance> callback) {
        new ServiceInfoFetchCommand(mServiceInstance, xmlUrl).setRetries(retries).execute(callback);
    }

    private void queryEcp(SsdpInstance ssdpInstance, ICommandCallback<Boolean> callback) {
        new DeviceInfoCommand(ssdpInstance).setRetries(retries).execute(callback);
    }

    public class ServiceInfoFetchCommand extends Command<SsdpInstance> {
        private SsdpInstance service;
        private String url;

        public ServiceInfoFetchCommand(SsdpInstance ssdpInstance, String xmlUrl) {
            service = ssdpInstance;
            url = xmlUrl;
        }

        @Override
        public void action(final ICommandCallback<SsdpInstance> callback) {
            // Start time, used only to log elapsed time on failure.
            final long startTime = System.currentTimeMillis();

            // The parser receives the service instance, and onSuccess then reads the service's own
            // fields rather than any separate parser result.
            DeviceDescriptionParser parser = new DeviceDescriptionParser(service);

            AsyncHttp.getInstance().getFast(url, new AsyncXMLHttpResponseHandler<DeviceDescriptionParser>(parser) {
                @Override
                public void onSuccess(int statusCode, Header[] headers) {
                    // A DIAL service whose friendly name and model name are both "UNKNOWN" is
                    // rejected before any control URL is set.
                    if (service.searchTarget.equalsIgnoreCase("urn:dial-multiscreen-org:service:dial:1")
                            && service.friendlyName.equalsIgnoreCase("UNKNOWN")
                            && service.modelName.equalsIgnoreCase("UNKNOWN")) {
                        callback.onFailure(BelsarioError.newError("COMMAND_FAILED", "Incomplete DIAL service"));
                        return;
                    }

                    // For DIAL, the control URL comes from the Application-URL response header,
                    // matched case-insensitively; if the header repeats, the last value wins, and
                    // without it controlUrl keeps its earlier value.
                    if (service.searchTarget.equalsIgnoreCase("urn:dial-multiscreen-org:service:dial:1")) {
                        if (headers != null) {
                            for (Header header : headers) {
                                if (header.getName().equalsIgnoreCase("Application-URL")) {
                                    service.controlUrl = header.getValue();
                                }
                            }
                        }

                        Logger.v(LOG_TAG, "Found DIAL service");
                        Logger.v(LOG_TAG, service.toLogString());
                    }

                    if (service.searchTarget.equalsIgnoreCase("roku:ecp")) {
                        // For Roku, the description URL itself serves as the control URL.
                        service.controlUrl = service.xmlUrl;
                    }

                    if (service.searchTarget.equalsIgnoreCase("urn:schemas-sony-com:service:ScalarWebAPI:1")) {
                        // For Sony, the control URL is the internal IP with the /sony path
                        // appended.
                        service.controlUrl = "http://" + service.internalIp + "/sony";
                    }

                    // Called for every service that passed the DIAL check, before any callback
                    // runs.
                    service.useInternalMapId();

                    Boolean shouldFetchPropertiesFromEcp = JSONReader.getBoolean(ConfigManager.getInstance().getJson(), SHOULD_QUERY_ECP_KEY, true);

                    if (service.searchTarget.equalsIgnoreCase("roku:ecp") && shouldFetchPropertiesFromEcp) {
                        // Both outcomes report the service as found, so a failed ECP query never
                        // fails discovery.
                        queryEcp(service, new ICommandCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean status) {
                                callback.onSuccess(service);
                            }

                            @Override
                            public void onFailure(BelsarioError error) {
                                //ignore error
                                callback.onSuccess(service);
                            }
                        });
                    } else {
                        // Non-Roku services, and Roku services when the flag is false, are
                        // reported at once.
                        callback.onSuccess(service);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable) {
                    long endTime = System.currentTimeMillis();

                    // Falls back to a fixed message when no throwable is given, so the reported
                    // error always has text.
                    String error = (throwable != null)
                            ? throwable.getLocalizedMessage()
                            : "Unknown error getting SSDP service info";

                    Logger.v(ServiceInfoFetchCommand.this.LOG_TAG, "onFailure in " + (endTime - startTime) + " mServiceInstance:" + service.toTableRow());
                    Logger.v(LOG_TAG, "FAILED get to URL=" + url + " with status=" + statusCode + " and error=" + error + " mServiceInstance:" + service.toTableRow());

                    callback.onFailure(BelsarioError.newError("COMMAND_FAILED", error));
                }
            });
        }
    }
}
