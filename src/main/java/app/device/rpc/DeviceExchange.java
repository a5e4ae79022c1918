package app.device.rpc;

/**
 *
 * Device service exchange interface
 *
 */
public interface DeviceExchange {

	/**
	 * Exchanges device services with the remote side.
	 */
	public DeviceServices exchangeDeviceServices(
			DeviceServices myservices, String myDeviceId)
			throws org.apache.thrift.TException;

}
