/*
 * Runs MSF device discovery as a singleton. deactivate() holds a Wi-Fi multicast lock, opens an
 * MsfDiscoveryClient and starts two background tasks that share that socket. MsfReceiveTask reads
 * replies and passes each one to verifyService. MsfDiscoverTask, once per round, re-checks cached
 * MSF services and sends a discover message. refresh() clears the scanning and receiving flags,
 * cancels both tasks, closes the socket and releases the lock. verifyService either renews a known
 * lease directly or fetches device info, then updates DeviceCache or queues the service through
 * ServiceActionQueue.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Future;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Class for scanning Samsung MSF devices
 */
public class MsfScanner extends ModeState {
	/**
	 * A round lasts FAST_SCAN_MS while ModeState.isActive() and SLOW_SCAN_MS otherwise.
	 * SLOW_SCAN_MS also limits how long a pending request holds off re-verification.
	 */
	private static final String TAG3 = "a8";
	private static final int FAST_SCAN_MS = 2000;
	private static final int SLOW_SCAN_MS = 60000;

	// Members
	public static MsfScanner instance;
	private MsfDiscoveryClient socket;
	/**
	 * Each flag is set by its task when it starts and cleared when it ends. refresh clears both so
	 * the loops exit, and deactivate starts a task only while its flag is false.
	 */
	private boolean scanning = false;
	private boolean receiving = false;
	/**
	 * Time of the latest discover round, or -1 before any round.
	 */
	private long lastScanTime = -1;
	public static MsfScanner getInstance(Context context) {
		if (instance == null) {
			instance = new MsfScanner(context);
		}
		return instance;
	}
	private MsfScanner(Context context) {
		super(DiscoveryProtocol.MSF);
		this.context = context;
	}
	/**
	 * Created once from the context's WifiManager and reused across start and stop.
	 */
	private WifiManager.MulticastLock multicastLock;

	private Future<?> discoverFuture;
	private Future<?> receiveFuture;

	private Context context;

	/**
	 * No-op; scanning is started by deactivate.
	 */
	@Override
	public void activate() {
	}

	/**
	 * The lock is taken before the socket opens so multicast replies can be received. An existing
	 * socket is reused. If opening a new one fails, it is dropped and no task starts.
	 */
	@Override
	public void deactivate() {
		Logger.d(TAG3, "Starting scan");

		acquireMulticastLock();

		if (socket == null) {
			socket = new MsfDiscoveryClient();
			try {
				socket.open();
			} catch (Exception e) {
				Logger.w(TAG3, "Failed MSFSocket init " + e.toString());
				socket = null;
				return;
			}
		}

		if (receiving == false)
			receiveFuture = AsyncManager.runInBackground(new MsfReceiveTask());

		if (!scanning) {
			discoverFuture = AsyncManager.runInBackground(new MsfDiscoverTask());
		}
	}

	/**
	 * The flags go false first so the loops stop at their next check. cancel(true) interrupts the
	 * discover task's sleep, which ends that loop.
	 */
	@Override
	public void refresh() {
		Logger.d(TAG3, "Stopping scan");
		scanning = false;
		receiving = false;

		if (discoverFuture != null)
			discoverFuture.cancel(true);

		if (receiveFuture != null)
			receiveFuture.cancel(true);

		if (socket != null) {
			socket.close();
			socket = null;
		}

		releaseMulticastLock();
	}

	// ------------------------------------------------------------------------------------------------
	//
	// PRIVATE UTILITY FUNCTIONS
	//
	// ------------------------------------------------------------------------------------------------

	private void verifyDevices(long scanDuration) {
		// A 2000 ms fast round becomes a 4000 ms freshness window, so a service created within the
		// last two fast rounds is taken as alive. The 60000 ms slow value is kept as is.
		if (scanDuration == FAST_SCAN_MS)
			scanDuration = FAST_SCAN_MS * 2;

		// Only SAMSUNG_MSF entries are checked, and each one is cast to SamsungSsdpInstance.
		for (SsdpInstance2 service : DeviceCache.getInstance().services.values()) {
			if (service.serviceType != DeviceService.SAMSUNG_MSF) {
				continue;
			}

			SamsungSsdpInstance msfService = (SamsungSsdpInstance) service;

			// If the service is still ON and was created within the last
			// scan round, it is known to be alive. Don't bother verifying yet.
			if (service.getCreationAge() < scanDuration && scanDuration != -1 && !service.isOff()
					&& !service.isVerifying()) {
				Logger.v(TAG3, "NOT VERIFYING [STILL ACTIVE] : device=" + service.friendlyName + " serviceType="
						+ service.serviceType.toString());
				continue;
			}

			// A recent pending request skips only this service in this verification round
			if (msfService.isPending() && msfService.getIdleMillis() < (SLOW_SCAN_MS)) {
				Logger.d(TAG3, "NOT VERIFYING [PENDING REQUEST] : device=" + msfService.friendlyName + " serviceType="
						+ msfService.serviceType.toString());
				continue;
			}

			Logger.d(TAG3, "VERIFYING: [" + msfService.isPending() + ", " + msfService.getIdleMillis() + "] device="
					+ msfService.friendlyName + " serviceType=" + msfService.serviceType.toString());

			// Marking the service pending before the request makes the next rounds skip it while
			// the fetch is in flight. Verification runs on a copy with fastcheck true, so
			// verifyService skips the lease shortcut and goes on to the info fetch.
			msfService.markPending();
			msfService.markActive();

			verifyService(true, new SamsungSsdpInstance(msfService));
		}
	}

	/**
	 * Returns without a lock when the context or WifiManager is missing. The isHeld check matters
	 * because a multicast lock is reference counted by default: acquiring it twice would need two
	 * releases, while releaseMulticastLock releases only once.
	 */
	private synchronized void acquireMulticastLock() {
		if (multicastLock == null) {

			if (context == null)
				return;

			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifiMgr == null) {
				return;
			}

			multicastLock = wifiMgr.createMulticastLock("MSF");

		}
		if (multicastLock.isHeld()) {
			return;
		}
		multicastLock.acquire();
	}

	private synchronized void releaseMulticastLock() {
		if (multicastLock != null && multicastLock.isHeld()) {
			multicastLock.release();
		}
	}

	// ------------------------------------------------------------------------------------------------
	//
	// THREAD TASKS
	//
	// ------------------------------------------------------------------------------------------------

	/**
	 * Message Receive Thread Task
	 */
	public class MsfReceiveTask implements Runnable {

		/**
		 * Timeouts and most errors keep the loop reading, and an IOException is also logged; a
		 * SocketException ends it. receiving is cleared on exit so deactivate can start a new
		 * receiver.
		 */
		@Override
		public void run() {
			receiving = true;

			while (receiving) {
				SamsungSsdpInstance bean = null;
				try {
					bean = socket.receiveMessage();
					if (bean != null) {
						Logger.v(TAG3, "MSF = " + bean.toTableRow());
						verifyService(false, bean);
					}
				} catch (SocketTimeoutException e) {
					continue;
				} catch (SocketException e) {
					break;
				} catch (IOException e) {
					Logger.e(TAG3, Log.getStackTraceString(e));
					continue;
				} catch (Exception e) {
					continue;
				}
			}
			receiving = false;
		}

	}

	/**
	 * Discover Search Thread Task
	 */
	public class MsfDiscoverTask implements Runnable {

		/**
		 * Each round picks its length from the current mode, re-verifies cached services, sends
		 * one discover message and sleeps. An interrupt from refresh or an IOException ends the
		 * loop.
		 */
		@Override
		public void run() {
			scanning = true;

			int roundcount = 0;

			while (scanning) {
				try {
					int scanRoundDuration;
					if (!ModeState.isActive()) {
						scanRoundDuration = SLOW_SCAN_MS;
					} else {
						scanRoundDuration = FAST_SCAN_MS;
					}
					roundcount++;
					Logger.v(TAG3, "----------------------------------");
					Logger.v(TAG3, "MSF Scan Round = " + roundcount);
					Logger.v(TAG3, "----------------------------------");

					verifyDevices(scanRoundDuration);

					Logger.v(TAG3, "----------------------------------");
					Logger.v(TAG3, "MSF Scan Round = " + roundcount + " : Scan mode = " + currentMode);
					Logger.v(TAG3, "----------------------------------");
					lastScanTime = System.currentTimeMillis();

					socket.sendDiscover();
					Thread.sleep(scanRoundDuration);

				} catch (InterruptedException e) {
					Logger.d(TAG3, "SendMSFDiscoverTask was interrupted");
					break;
				} catch (IOException e) {
					Logger.d(TAG3, "SendMSFDiscoverTask IOException");
					break;
				}
			}
			scanning = false;
		}
	}

	/**
	 * fastcheck false marks a multicast reply. If DeviceCache already holds an equal, ON service
	 * under that serviceUuid, only its lease is renewed via markCreated. The cached entry must be
	 * a SamsungSsdpInstance because of the cast.
	 */
	private void verifyService(final boolean fastcheck, final SamsungSsdpInstance msfBean) {
		// -------------------------------------------
		// Update device leases
		// -------------------------------------------
		if (fastcheck == false) {
			SamsungSsdpInstance existingService = (SamsungSsdpInstance) DeviceCache.getInstance().services
					.get(msfBean.serviceUuid);

			if (existingService != null && msfBean.sameAs(existingService) && existingService.isOn()) {
				// Just update the service lease and quit...
				existingService.markCreated();
				Logger.v(TAG3, "VERIFIED ON->ON WITH MULTICAST: device=" + existingService.friendlyName
						+ " serviceType=" + existingService.serviceType);

				return;
			}
		}

		// -------------------------------------------
		// Get DEVICE INFO
		// -------------------------------------------
		if (msfBean.serviceUrl.equalsIgnoreCase("UNKNOWN")) {
			Logger.v(TAG3, "Service URL is UNKNOWN " + msfBean.toTableRow());
			return;
		}

		// -------------------------------------------
		// Get Service Information
		// -------------------------------------------
		final long startTime = System.currentTimeMillis();
		// The callback runs when the fetch ends. On success it marks the fetched record ON,
		// switches it to its internal map id, and either updates the cached service or queues it
		// as new.
		new DeviceInfoFetcher().fetchDeviceInfo(msfBean, new ICommandCallback<SamsungSsdpInstance>() {
			@Override
			public void onSuccess(SamsungSsdpInstance jsonBean) {
				// mark device on!
				jsonBean.markOn();
				jsonBean.useInternalMapId();

				long thisTime = System.currentTimeMillis();
				long sinceTime = thisTime - startTime;

				// -------------------------------------------
				// Create or Update Service
				// -------------------------------------------
				if (DeviceCache.getInstance().updateServiceIfExists(jsonBean)) {
					Logger.v(TAG3, "VERIFIED ON->ON WITH JSON in t=" + sinceTime + " device="
							+ jsonBean.friendlyName + " serviceType=" + jsonBean.serviceType);

				} else {
					Logger.v(TAG3, "DISCOVERED ON WITH JSON in t=" + sinceTime + " device=" + jsonBean.friendlyName
							+ " serviceType=" + jsonBean.serviceType);
					ServiceActionQueue.updateService(jsonBean);
				}
			}

			@Override
			public void onFailure(BelsarioError error) {
				// A null error is logged with an empty message.
				String errorMsg = error != null ? error.getMessage() : "";
				Logger.i(TAG3, "cmdGetServiceInfo failed! " + errorMsg);

				// A failed fetch changes state only for a service already in DeviceCache, which is
				// then marked OFF and updated or queued; unknown services are ignored.
				SsdpInstance2 existingService = DeviceCache.getInstance().services.get(msfBean.serviceUuid);
				if (existingService != null) {
					msfBean.markOff();

					long thisTime = System.currentTimeMillis();
					long sinceTime = thisTime - startTime;

					// -------------------------------------------
					// Create or Update Service
					// -------------------------------------------
					if (DeviceCache.getInstance().updateServiceIfExists(msfBean)) {
						Logger.v(TAG3, "VERIFIED OFF->OFF WITH NOJSON in t=" + sinceTime + " device="
								+ existingService.friendlyName + " serviceType=" + existingService.serviceType);
					} else {
						Logger.v(TAG3, "DISCOVERED OFF WITH NO-JSON in t=" + sinceTime + " device="
								+ existingService.friendlyName + " serviceType=" + existingService.serviceType);
						Logger.v(TAG3, "old service =" + existingService.toTableRow());
						Logger.v(TAG3, "new service =" + msfBean.toTableRow());

						ServiceActionQueue.updateService(msfBean);
					}
				}
			}
		});
	}

}
