/*
 * Sends an encoded message to a device over two connections. First the local registry supplies
 * this device's registered services and its own Device record. Then a connection to the target
 * device passes both, with the message, in one exchangeDeviceServices call. sendMessage returns
 * false rather than throwing for bad input, a failed encoding, no local services or a Thrift
 * error.
 */
package app.connection;

import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.DeviceExchange;
import app.device.rpc.DeviceServices;
import app.device.rpc.DiscoveryClient;
import app.device.rpc.RegistryClient;
import app.device.rpc.RegistryService;
import app.message.TransportUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MessageSender
{

	/**
	 * Ten seconds, 10000 ms, cast to int as the connect timeout.
	 */
	public static final long timeoutMillis;

	static {
		timeoutMillis = TimeUnit.SECONDS.toMillis(10);
	}

	public static boolean sendMessage(Device device, String messageData) {
		if (device == null || CardViewHelper.isNullOrEmpty(messageData)) {
			return false;
		}
		String s;
		DeviceServices deviceServices;
		ConnectionManager<RegistryService, RegistryClient> connectionManager1;
		boolean ret;
		s = TransportUtil.encodeMessage(messageData);
		if (CardViewHelper.isNullOrEmpty(s)) {
			return false;
		}
		deviceServices = null;
		connectionManager1 = null;
		try {
			RegistryService registryClient;
			List<ActivityTracker> serviceList;
			Device localDevice;
			
			connectionManager1 = DeviceUtils.getRegistryConnection();
			registryClient = connectionManager1.getClient();
			serviceList = registryClient.getLocalRegisteredServices();
			// With no local services, deviceServices stays null and the method returns false
			// without contacting the device.
			if (serviceList.isEmpty()) {
				connectionManager1.close();
			}else{
				localDevice = registryClient.getDevice(DeviceUtils.getLocalDeviceId());
				deviceServices = new DeviceServices(localDevice, serviceList);
				connectionManager1.close();
			}
			
		} catch (org.apache.thrift.TException e) {
			if (connectionManager1 != null) {
				connectionManager1.close();
			}
		} catch (Throwable e) {
			if (connectionManager1 != null) {
				connectionManager1.close();
			}
			throw e;
		}
		if (deviceServices == null) {
			return false;
		}
		else {
			ConnectionManager connectionManager2 = new ConnectionManager(
					device, DeviceUtils.getLocalDescription(), new DiscoveryClient.ClientFactory());
			try {
				((DeviceExchange) connectionManager2.connect((int) MessageSender.timeoutMillis))
						.exchangeDeviceServices(deviceServices, s);
				ret = true;
			} catch (org.apache.thrift.TException e) {
				ret = false;
			}finally{
				// Closed whether the exchange succeeds or fails, before the result is returned.
				connectionManager2.close();
			}

			return ret;
		}
	}
}
