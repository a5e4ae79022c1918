/*
 * Talks to a networked device over HTTP through its service's control URL, adding one sub-path per
 * service: accessControl for pairing, system for WOL and network settings, avContent for status,
 * appControl for apps and IRCC for a SOAP command. checkPairing or confirmPairing must run first,
 * because their success callbacks store the request's cookie in authCookie and every later command
 * sends that cookie. A successful pairing also starts, without waiting, a chain that enables WOL
 * and then reads the MAC address; the address is saved to the stored service when it has changed.
 * Each public call reports through the callback it is given.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SonyIrccDevice {

	/**
	 * Log tag for the outer class; the inner command logs under its own LOG_TAG.
	 */
	public static final String TAG = "sc";

	/*****************************************************************
	 * Retry counts
	 ******************************************************************/

	private final int maxCheckRetries = 3;
	/**
	 * Each count goes to setRetries on one command: check for RegisterRequest, auth for
	 * PairingAuthRequest, stop for TerminateAppsCommand, and web-app check for WebAppRunningCheck.
	 * The app-control, WOL and MAC counts go to the commands of the same name.
	 */
	private final int maxAuthRetries = 3;
	private final int maxStopRetries = 3;
	private final int maxWebAppCheckRetries = 2;
	private final int maxAppControlRetries = 2;
	private final int maxWolRetries = 2;
	private final int maxMacRetries = 2;

	/*****************************************************************
	 * Auth cookie - once we can connect, we use this for all subsequent calls
	 *****************************************************************/
	public String authCookie;
	/**
	 * Passed as the name of every command built from this class's fields.
	 */
	public String deviceAddress;

	/*****************************************************************
	 * For internal use, we store the service into this variable
	 *****************************************************************/
	private SsdpInstance device;

	/**
	 * Each URL getter appends a fixed path to the service's controlUrl; a controlUrl of X gives
	 * X/accessControl here. device must not be null.
	 */
	private String getAccessControlUrl() {
		return device.controlUrl +
				"/accessControl";
	}

	private String getSystemUrl() {
		return device.controlUrl +
				"/system";
	}

	private String getAvContentUrl() {
		return device.controlUrl +
				"/avContent";
	}

	private String getAppControlUrl() {
		return device.controlUrl +
				"/appControl";
	}

	private String getIrccUrl() {
		return device.controlUrl +
				"/IRCC";
	}

	/*****************************************************************
	 * Initialize the object with device address and service
	 *****************************************************************/
	public SonyIrccDevice(String deviceAddress, SsdpInstance service) {

		// authCookie starts as null, so TerminateAppsCommand fails until a pairing call has stored
		// a cookie, and the other commands receive null through setCookie.
		this.deviceAddress = deviceAddress;
		this.device = service;
		this.authCookie = null;
	}

	private void enableWolThenFetchMac() {

		// Runs only after a successful pairing. Its outcome is only logged and never reaches a
		// caller, and the MAC fetch happens only if enabling WOL succeeded.
		enableWol(new ICommandCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean result) {

				// At this point, fetch the MAC address for WOL
				fetchMacAddress(new ICommandCallback<Boolean>() {

					@Override
					public void onSuccess(Boolean result) {

						LogHelper.log("Got mac address for wol =", device.mac, TAG);
					}

					@Override
					public void onFailure(BelsarioError error) {

						LogHelper.log("Failed to get mac address =", device.mac, TAG);
					}
				});
			}

			@Override
			public void onFailure(BelsarioError error) {

				LogHelper.log("Failed to enable WOL =", device.mac, TAG);
			}
		});
	}

	// Turn on WOL - http://<device_public_ip>/system
	private void enableWol(ICommandCallback<Boolean> doneCallback) {

		Logger.v(TAG, "Enabling WOL ...");
		WolModeCommand command = new WolModeCommand();
		command.setName(deviceAddress).setCookie(authCookie).setUrl(getSystemUrl());
		command.setRetries(maxWolRetries).execute(doneCallback);
	}

	// Start application - http://<device_public_ip>/appControl
	public void sendIrccCommand(Map<String, String> args,
			ICommandCallback<Boolean> doneCallback) {

		SonySetActiveAppCommand command = new SonySetActiveAppCommand();
		command.setName(deviceAddress).setCookie(authCookie).setUrl(getAppControlUrl());
		command.setRetries(maxAppControlRetries).execute(doneCallback);
	}

	/**
	 * SOAP body for the X_SendIRCC action, which TerminateAppsCommand sends as it stands; the
	 * IRCCCode it carries is a fixed value.
	 */
	private final String soapEnvelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			+ "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
			+ "<s:Body>"
			+ "<u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\">"
			+ "<IRCCCode>AAAAAQAAAAEAAABgAw==</IRCCCode>" + "</u:X_SendIRCC>"
			+ "</s:Body>" + "</s:Envelope>";

	private HashMap<String, String> buildRequestHeaders() {

		HashMap<String, String> headers = new HashMap<>();
		// The cookie header carries authCookie as it is; its only caller, TerminateAppsCommand,
		// has already rejected a null cookie.
		headers.put("cookie", authCookie);
		headers.put("SOAPACTION",
				"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC");
		return headers;
	}

	/**
	 * An inner class, so action can read its enclosing device's authCookie and envelope. The
	 * private constructor means only code inside SonyIrccDevice, such as terminateApps, can create
	 * it.
	 */
	public class TerminateAppsCommand extends Command<Boolean> {

		private TerminateAppsCommand() {
		}

		@Override
		public void action(final ICommandCallback<Boolean> commandCallback) {

			Logger.d(LOG_TAG, "In cmdTerminateAppsWithIRCC");

			// Without a cookie, no request is sent and the failure goes straight to the callback.
			if (authCookie == null) {

				commandCallback.onFailure(BelsarioError.newError(
						"COMMAND_FAILED", "Null auth cookie"));
				return;
			}

			// Logs a fixed placeholder in place of the cookie.
			LogHelper.log("Cookie=", "<redacted>", LOG_TAG);

			// Create headers to pass along to API
			HashMap<String, String> headers = buildRequestHeaders();

			// Send it to the server
			AsyncHttp.getInstance().postXML(getIrccUrl(), headers, soapEnvelope,
					new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] rawData) {

							String body = null;

							if (rawData != null) {

								body = new String(rawData);
							}

							Logger.v(TerminateAppsCommand.this.LOG_TAG, "status code = " + statusCode);

							if (headers != null) {
								for (Header header : headers) {
									Logger.v(TerminateAppsCommand.this.LOG_TAG,
											"header name=" + header.getName()
													+ " value="
													+ header.getValue());
								}
							}

							if (rawData != null) {

								LogHelper.log("bytes = ", body, TerminateAppsCommand.this.LOG_TAG);
							}

							// A response reaching the success handler still counts as a failure
							// unless its status is exactly 200; a 204, for example, reports
							// GENERIC_ERROR.
							if (statusCode == 200) {

								commandCallback.onSuccess(true);
							} else {

								commandCallback.onFailure(BelsarioError
										.newError("GENERIC_ERROR",
												"Unkown error"));
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] rawData, Throwable error) {

							Logger.v(TerminateAppsCommand.this.LOG_TAG, "status code = " + statusCode);

							if (headers != null) {
								for (Header header : headers) {
									Logger.v(TerminateAppsCommand.this.LOG_TAG,
											"header name=" + header.getName()
													+ " value="
													+ header.getValue());
								}
							}

							if (rawData != null) {

								String body = new String(rawData);
								Logger.v(TerminateAppsCommand.this.LOG_TAG, "bytes = " + body);
							}

							// The failure message is the throwable's localized message when a
							// throwable is given, and a fixed text otherwise.
							commandCallback.onFailure(BelsarioError.newError(
									"GENERIC_ERROR",
									(error != null) ? error
											.getLocalizedMessage()
											: "Unknown POST error"));
						}
					});
		}
	}

	// Stop all running apps - http://<device_public_ip>/IRCC
	public void terminateApps(ICommandCallback<Boolean> doneCallback) {

		new TerminateAppsCommand().setRetries(maxStopRetries).execute(
				doneCallback);
	}

	// Read device 'is running' status - http://<device_public_ip>/avContent
	public void queryAvContent(ICommandCallback<Boolean> doneCallback) {

		WebAppRunningCheck command = new WebAppRunningCheck();
		command.setName(deviceAddress).setCookie(authCookie).setUrl(getAvContentUrl());
		command.setRetries(maxWebAppCheckRetries).execute(doneCallback);
	}

	// Confirm pairing with the given PIN - http://<device_public_ip>/accessControl
	public void confirmPairing(String pinText,
			final ICommandCallback<Boolean> doneCallback) {

		final PairingAuthRequest request = new PairingAuthRequest(pinText);
		request.setName(deviceAddress).setCookie(authCookie).setUrl(getAccessControlUrl());
		request.setRetries(maxAuthRetries).execute(
				new ICommandCallback<Boolean>() {

					@Override
					public void onSuccess(Boolean result) {

						Logger.v(TAG, "Confirm pairing onSuccess() isPaired = " + result);

						// The request's cookie replaces authCookie on every successful response,
						// even one reporting that pairing is false; a failure leaves authCookie
						// unchanged.
						authCookie = request.cookie;

						if (result) {
							// The WOL chain is started without waiting, and doneCallback does not
							// depend on its result.
							enableWolThenFetchMac();
						}

						doneCallback.onSuccess(result);
					}

					@Override
					public void onFailure(BelsarioError error) {

						doneCallback.onFailure(error);
					}
				});
	}

	/**
	 * Reports success at once, without sending any request.
	 */
	public void succeed(ICommandCallback<Boolean> doneCallback) {

		doneCallback.onSuccess(true);
	}

	/*********************************************************************
	 * Command: Pair with the device
	 *********************************************************************/
	public void checkPairing(final ICommandCallback<Boolean> doneCallback) {

		Logger.v(TAG, "In cmdCheckPairing ...");

		final RegisterRequest request = new RegisterRequest();
		request.setName(deviceAddress).setCookie(authCookie).setUrl(getAccessControlUrl());
		request.setRetries(maxCheckRetries).execute(
				new ICommandCallback<Boolean>() {

					@Override
					public void onSuccess(Boolean result) {

						Logger.v(TAG, "Check pairing onSuccess() isPaired = " + result);

						// Handles the cookie and WOL the same way as confirmPairing, but sends a
						// RegisterRequest without a PIN.
						authCookie = request.cookie;

						if (result) {
							enableWolThenFetchMac();
						}

						doneCallback.onSuccess(result);
					}

					@Override
					public void onFailure(BelsarioError error) {

						Logger.v(TAG, "Check pairing onFailure()");
						doneCallback.onFailure(error);
					}
				});
	}

	private void fetchMacAddress(final ICommandCallback<Boolean> callback) {

		Logger.v(TAG, "Getting MAC address for WOL ...");

		final NetworkSettingsCommand command = new NetworkSettingsCommand();
		command.setName(deviceAddress).setCookie(authCookie).setUrl(getSystemUrl());
		command.setRetries(maxMacRetries).execute(
				new ICommandCallback<Boolean>() {

					@Override
					public void onSuccess(Boolean success) {

						String newMacAddress = command.getMacAddress();

						// Saves only when a MAC was returned and it differs from the stored one
						// ignoring letter case, so a fetched value that differs only in case saves
						// nothing.
						if (newMacAddress != null
								&& !newMacAddress.equalsIgnoreCase(device.mac)) {

							Logger.v(TAG,
									"Updating and saving to storage MAC address for WOL="
											+ newMacAddress);
							device.mac = newMacAddress;
							ServiceActionQueue.storeServices();
						}

						// The callback reports true whether or not a MAC was returned or changed.
						callback.onSuccess(true);
					}

					@Override
					public void onFailure(BelsarioError error) {

						callback.onFailure(error);
					}
				});
	}
}
