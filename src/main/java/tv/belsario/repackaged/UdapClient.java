/*
 * A client that drives a device over HTTP on port 8080. It POSTs small XML envelopes to UDAP and
 * ROAP paths, each sent with a UDAP/2.0 User-Agent. Pairing is a two-step flow: pair() either asks
 * the device to display a key or confirms a pin saved under device.serviceUuid, and a confirmed
 * pin is written back to LocalPreferenceStore. Key presses are chained: each sendKeyPress hides
 * the mouse cursor first, then waits 150 ms, then sends the key. sendOkKey repeats that sequence
 * after a one-second delay. Every request URL is built from device.getHostIp(); the host field is
 * used only as the app store item id.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class UdapClient {
    /**
     * Used by sendOkKey and the private helpers. The inner Command classes log with their
     * inherited LOG_TAG instead.
     */
    public static final String TAG = "ke";
    /**
     * Serves two purposes: the port in every device URL, and the "port" value sent when confirming
     * pairing.
     */
    private static final String PORT = "8080";
    private static final String PAIRING_PATH = "/udap/api/pairing";
    private static final String DATA_PATH = "/udap/api/data";
    private static final String EVENT_PATH = "/udap/api/event";
    private static final String COMMAND_PATH = "/udap/api/command";
    private static final String COMMAND_TYPE = "command";
    private static final String PAIRING_TYPE = "pairing";
    private static final String EVENT_TYPE = "event";
    private static final String APPLIST_GET_TYPE = "applist_get";
    /**
     * Unlike the UDAP paths, this one ends with a slash. The URL builder appends paths verbatim,
     * so the slash is kept.
     */
    private static final String ROAP_COMMAND_PATH = "/roap/api/command/";

    private SsdpInstance device;
    private String host;

    public UdapClient(String host, SsdpInstance device) {
        this.host = host;
        this.device = device;
    }
    
    /**
     * Presses key 20 twice. The second press starts 1,000 ms after the first succeeds. Only the
     * second press's result reaches the caller, and it is posted to the UI thread.
     */
    public void sendOkKey(final ICommandCallback<Boolean> callback) {
    	Logger.v(TAG, "Sending first OK ...");
    	// 20 is the OK key code
    	sendKeyPress(20, new ICommandCallback<Boolean>() {
			
			@Override
			public void onSuccess(Boolean obj) {
				Logger.v(TAG, "Sending second OK (after 1000 ms) ...");
				// The delay runs on the UI handler, so the second sendKeyPress also starts there.
				AsyncManager.runOnUIDelayed(new Runnable() {
					@Override
					public void run() {
		    			sendKeyPress(20, new ICommandCallback<Boolean>() {

		    				@Override
		    				public void onSuccess(final Boolean obj) {
								Logger.v(TAG, "Success");
								// Forwarding through runOnUI delivers the final result on the UI
								// thread, whichever thread ran the HTTP callback.
								AsyncManager.runOnUI(new Runnable() {
									
									@Override
									public void run() {
										callback.onSuccess(obj);
									}
								});
							}

							@Override
							public void onFailure(final BelsarioError error) {
								Logger.v(TAG, "Failure");
	    						AsyncManager.runOnUI(new Runnable() {
									
									@Override
									public void run() {
										callback.onFailure(error);
									}
								});
							}

		    	        });
					}
				}, 1 * 1000);
			}
			
			@Override
			public void onFailure(BelsarioError error) {
				// When the first press fails, the second press is never scheduled. The error is
				// passed on directly, without switching to the UI thread.
				callback.onFailure(error);
			}
		});
	}

    /**
     * Retries are set to 2; how the retries are carried out is handled by Command.execute.
     */
    public void showPairingKey(ICommandCallback<Boolean> callback) {
        new ShowPairingKeyCommand()
                .setRetries(2)
                .execute(callback);
    }

    /**
     * The pin is sent as the "value" element. A 401 reply becomes success(false) rather than a
     * failure.
     */
    public void confirmPairingKey(String pairingKey, ICommandCallback<Boolean> callback) {
        new ConfirmPairingCommand(pairingKey)
                .setRetries(2)
                .execute(callback);
    }

    /**
     * Command to show the pairing key on the TV/device.
     */
    public class ShowPairingKeyCommand extends Command<Boolean> {

        /**
         * A private constructor, so outside code obtains this command only through showPairingKey.
         */
        private ShowPairingKeyCommand() {
        }

        @Override
        public void action(final ICommandCallback<Boolean> callback) {
            // ShowPairingKeyOnTV
            String url = buildDeviceUrl(PAIRING_PATH);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "UDAP/2.0");

            HashMap<String, String> data = new HashMap<>();
            // The envelope carries api type "pairing" and a single element, name=showKey.
            data.put("name", "showKey");

            String msg = buildCommandXml(PAIRING_TYPE, data);
            Logger.v(LOG_TAG, "ShowPairingKeyOnTV : " + msg);

            AsyncHttp.getInstance().postXML(url, headers, msg, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Logger.v(LOG_TAG, "ShowPairingKeyOnTV Success");

                    // Any response routed to onSuccess counts as success; the status code and body
                    // are not examined.
                    callback.onSuccess(Boolean.TRUE);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Logger.v(LOG_TAG, "ShowPairingKeyOnTV Failure");

                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                            "UDAP error show pairing key"));
                }

            });
        }

    }

    /**
     * Command to confirm the pairing key on the TV/device. This sends the entered pairing key.
     *
     * The callback is success(true) for an OK response, but success(false) for a 401 (NO) response!
     */
    public class ConfirmPairingCommand extends Command<Boolean> {
        /**
         * Captured at construction. The same value is sent and then saved after a successful
         * reply.
         */
        private String pairingKey;

        public ConfirmPairingCommand(String pairingKey) {
            this.pairingKey = pairingKey;
        }

        @Override
        public void action(final ICommandCallback<Boolean> callback) {

            String url = buildDeviceUrl(PAIRING_PATH);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "UDAP/2.0");

            HashMap<String, String> data = new HashMap<>();
            data.put("name", "hello");
            data.put("value", pairingKey);
            // Sends the client port, 8080, alongside the pin inside the pairing envelope.
            data.put("port", PORT);

            String msg = buildCommandXml(PAIRING_TYPE, data);
            // Debug
            Logger.v(LOG_TAG, "ConfirmPairingKeyOnTV");

            AsyncHttp.getInstance().postXML(url, headers, msg, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Debug
                    Logger.v(LOG_TAG, "ConfirmPairingKeyOnTV Success");

                    // Save the pin
                    LocalPreferenceStore.setNetcastPin(device.serviceUuid, pairingKey);

                    // The pin has already been stored under device.serviceUuid at this point, so a
                    // later pair() confirms that pin instead of showing a new key.
                    callback.onSuccess(Boolean.TRUE);

                }


                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Logger.v(LOG_TAG, "ConfirmPairingKeyOnTV Failure");

                    // 401 is treated as the device rejecting the pin. The result is success(false)
                    // and nothing is stored. Any other failure status becomes a GENERIC_ERROR.
                    if (statusCode == 401) {
                        Logger.v(LOG_TAG, "Returning command success with NO");
                        callback.onSuccess(Boolean.FALSE);
                        return;
                    }

                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                            "UDAP error confirming pairing"));
                }

            });
        }
    }

    /**
     * Posts a "command" envelope to the ROAP command path, with the URL-encoded host as item_id.
     * It is created only through launchAppStore.
     */
    public class LaunchAppStoreCommand extends Command<Boolean> {

        private LaunchAppStoreCommand() {
        }

        @Override
        public void action(final ICommandCallback<Boolean> callback) {
            String url = buildDeviceUrl(ROAP_COMMAND_PATH);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "UDAP/2.0");

            HashMap<String, String> data = new HashMap<>();
            data.put("name", "SearchCMDPlaySDPContent");

            // Fixed field values sent unchanged on every launch. The empty strings become empty
            // elements, for example <exec_id></exec_id>.
            data.put("content_type", "4");
            data.put("conts_exec_type", "");
            data.put("conts_plex_type_flag", "");
            data.put("conts_search_id", "");
            data.put("conts_age", "12");
            data.put("exec_id", "");
            // URLEncoder turns a space into + and / into %2F, so "a b/c" becomes "a+b%2Fc".
            data.put("item_id", urlEncode(host));
            data.put("app_type", "S");

            String msg = buildCommandXml(COMMAND_TYPE, data);
            LogHelper.log("videoURL=", url, LOG_TAG);
            Logger.v(LOG_TAG, "msg=" + msg);

            AsyncHttp.getInstance().postXML(url, headers, msg, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Logger.v(LOG_TAG, "LaunchAppStore Success");
                    callback.onSuccess(Boolean.TRUE);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    if (responseBody != null) {
                        Logger.v(LOG_TAG, responseBody.toString());
                    }

                    if (error != null) {
                        Logger.v(LOG_TAG, error.toString());
                    }

                    Logger.v(LOG_TAG, "LaunchAppStore Failure");
                    // Failures are collapsed into a single GENERIC_ERROR after the body and error
                    // are logged.
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                            "UDAP error launching app store"));
                }
            });
        }

    }

    /**
     * Posts an "event" envelope with CursorVisible set to true or false and mode set to auto. In
     * the shown code it is called only from sendKeyPress, with false.
     */
    private void setMouseCursorVisible(boolean visible, final ICommandCallback<Boolean> callback) {
        String url = buildDeviceUrl(EVENT_PATH);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "UDAP/2.0");
        HashMap<String, String> data = new HashMap<>();
        data.put("name", "CursorVisible");
        data.put("value", visible ? "true" : "false");
        data.put("mode", "auto");
        String msg = buildCommandXml(EVENT_TYPE, data);
        AsyncHttp.getInstance().postXML(url, headers, msg, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Logger.v(TAG, "setMouseCursorVisible Success");
                callback.onSuccess(Boolean.TRUE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.v(TAG, "setMouseCursorVisible Failure");
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                        "UDAP error setting mouse cursor visibility"));
            }
        });
    }

    /**
     * The key is sent only after the cursor-hide request succeeds. If hiding fails, that error is
     * returned and no key is sent.
     */
    private void sendKeyPress(final int keyCode, final ICommandCallback<Boolean> callback) {
    	setMouseCursorVisible(false, new ICommandCallback<Boolean>() {
			
			@Override
			public void onSuccess(Boolean obj) {
				// Sleep some time after sending the setMouseCursorVisible command
    			try {
    	            // Blocks whichever thread delivered the cursor callback for 150 ms before the
    	            // key POST. If the thread is interrupted, the stack trace is printed and the
    	            // key is still sent.
    	            Thread.sleep(150);
    	        } catch (InterruptedException e) {
    	            e.printStackTrace();
    	        }

		        String url = buildDeviceUrl(COMMAND_PATH);
		        HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "UDAP/2.0");
                // For keyCode 20 this builds a "command" envelope containing name=HandleKeyInput
                // and value=20.
                String msg = keyCommandXml(keyCode);
		        AsyncHttp.getInstance().postXML(url, headers, msg, new AsyncHttpResponseHandler() {

	                @Override
	                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
	                    Logger.v(TAG, "sendVirtualKeyCode Success");
	                    callback.onSuccess(Boolean.TRUE);
	                }

	                @Override
	                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	                    Logger.v(TAG, "sendVirtualKeyCode Failure");
	                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
	                            "UDAP error sending virtual key code"));
	                }

	            });
			}
			
			@Override
			public void onFailure(BelsarioError error) {
				callback.onFailure(error);
			}
		});
    }

    /**
     * Get the key command XML representation.
     * @param keyCode the key code to use
     * @return the key command XML snippet
     */
    private String keyCommandXml(int keyCode) {
        // The key code is turned into a decimal string, so 20 becomes "20".
        String keyCodeStr = String.valueOf(keyCode);
        HashMap<String, String> data = new HashMap<>();
        data.put("name", "HandleKeyInput");
        data.put("value", keyCodeStr);
        return buildCommandXml(COMMAND_TYPE, data);
    }

    /**
     * Build a URL to the device, based on the given path.
     * @param path the path of the URL
     * @return the URL
     */
    private String buildDeviceUrl(String path) {
        return buildDeviceUrlWithTarget(path, null);
    }

    /**
     * @param target null if not required
     */
    private String buildDeviceUrlWithTarget(String path, String target) {
        return buildDeviceUrlWithType(path, target, null);
    }

    /**
     * @param target null if not required
     * @param type null if not required
     */
    private String buildDeviceUrlWithType(String path, String target, String type) {
        return buildDeviceUrlWithParams(path, target, type, null, null);
    }

    /**
     * @param target null if not required
     * @param type null if not required
     * @param index null if not required
     * @param number null if not required
     */
    private String buildDeviceUrlWithParams(String path, String target, String type,
                                            String index, String number) {
        StringBuilder sb = new StringBuilder("http://");
        sb.append(device.getHostIp()).append(":" + PORT).append(path);
        // type, index and number are appended only when target is non-null; otherwise they are
        // ignored. For example, target "x" with index "2" gives "?target=x&index=2".
        if (target != null) {
            sb.append("?target=");
            sb.append(target);
            if (type != null) {
                sb.append("&type=");
                sb.append(type);
            }

            if (index != null) {
                sb.append("&index=");
                sb.append(index);
            }

            if (number != null) {
                sb.append("&number=");
                sb.append(number);
            }
        }
        return sb.toString();
    }

    /**
     * Build XML command envelope with the given type and data.
     * @param type the command type
     * @param dataMap the data name value pairs
     * @return the XML representation of the command + data
     */
    private String buildCommandXml(String type, Map<String, String> dataMap) {
        // The order of the elements follows HashMap iteration, so it is not the order in which
        // callers put the entries.
        StringBuilder builder = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><envelope><api type=\"").append(type).append("\">");
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            builder.append(buildXmlElement(entry.getKey(), entry.getValue()));
        }

        builder.append("</api></envelope>");

        return builder.toString();
    }

    /**
     * Build an XML element with the given element name and content.
     */
    private String buildXmlElement(String elementName, String content) {
        // Content is inserted exactly as given. For example, ("name", "showKey") produces
        // <name>showKey</name>.
        return "<" + elementName + ">" + content + "</" + elementName + ">";
    }

    /**
     * URL encode the given string.
     * @param value the string to encode
     * @return the encoded string
     */
    private static String urlEncode(String value) {
        try {
            // UTF-8 is a standard charset on the platform, so the catch and the null return below
            // are reached only if that charset cannot be found.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void pair(final ICommandCallback<Boolean> callback) {
        // The stored pin is compared to "NONE" ignoring case. A match means there is no pin to
        // confirm for this serviceUuid.
        String pin = LocalPreferenceStore.getNetcastPin(device.serviceUuid);
        if (pin.equalsIgnoreCase("NONE")) {
            showPairingKey(new ICommandCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean obj) {
                    // Reports false once the device has displayed its key, meaning the client is
                    // not yet paired. Sending a pin goes through confirmPairingKey.
                    callback.onSuccess(Boolean.FALSE);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    callback.onFailure(error);
                }
            });
        } else {
            // The callback is passed through unchanged, so the caller receives true, false on a
            // 401, or an error.
            confirmPairingKey(pin, callback);
        }
    }

    /**
     * Retries are set to 2, as with the pairing commands.
     */
    public void launchAppStore(ICommandCallback<Boolean> callback) {
        new LaunchAppStoreCommand()
                .setRetries(2)
                .execute(callback);
    }

}
