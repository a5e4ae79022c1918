package app.device.rpc;

/**
 *
 * Client side of DeviceExchange.
 *
 */
public final class DiscoveryClient implements py.j_2, DeviceExchange {

	/*
	 * streams used by the client.
	 */

	public qy.i_2 inputProtocol;
	public qy.i_2 outputProtocol;

	/*
	 * Creates a client that reads and writes on the given protocol.
	 */

	public static final class ClientFactory implements
			py.k_2 {
		@Override
		public py.j_2 a(final qy.i_2 prot) {
			// Reads and writes go through the same protocol object.
			final DiscoveryClient client = new DiscoveryClient();
			client.inputProtocol = prot;
			client.outputProtocol = prot;
			return client;
		}
	}

	/*
	 * Stores the sequence id of the most recently sent method call.
	 */

	public int sequenceId;

	/*
	 * Sends exchangeDeviceServices and reads the returned services.
	 */

	@Override
	public DeviceServices exchangeDeviceServices(
			final DeviceServices myservices, final String myDeviceId)
			throws py.g_2 {

		qy.h_2 _msg = new qy.h_2(
				"exchangeDeviceServices", (byte) 1, ++sequenceId);
		qy.i_2 oprot = outputProtocol;
		oprot.F(_msg);
		oprot.I();
		if (myservices != null) {
			oprot.w(ServiceInfoFields.MY_SERVICES_DESC);
			myservices.write(oprot);
			oprot.x();
		}
		if (myDeviceId != null) {
			oprot.w(ServiceInfoFields.MY_DEVICE_ID_DESC);
			oprot.H(myDeviceId);
			oprot.x();
		}
		oprot.y();
		oprot.J();
		oprot.G();
		oprot.a.c();

		qy.i_2 iprot = inputProtocol;
		qy.h_2 _msg2 = iprot.o();
		if (_msg2.b == 3) {
			py.c_2 tapx = py.c_2.a(iprot);
			iprot.p();
			throw tapx;
		}

		if (_msg2.c != sequenceId) {
			throw new py.c_2(
					4,
					"exchangeDeviceServices failed: out of sequence response");
		}

		DeviceServices result = null;
		iprot.t();
		while (true) {
			final qy.d_2 field = iprot.f();
			if (field.a == 0) {
				break;
			}

			switch (field.b) {
			// Field id 0 holds the return value. Any other id, or a non-struct type, is skipped.
			case 0:
				if (field.a == 12) {
					result = new DeviceServices();
					result.read(iprot);
				} else {
					qy.k_2.a(iprot, field.a);
				}
				break;
			default:
				qy.k_2.a(iprot, field.a);
				break;
			}
			iprot.g();
		}
		iprot.u();
		iprot.p();
		// A reply without field 0 counts as a failure with code 5. The method therefore never
		// returns null.
		if (result == null) {
			throw new py.c_2(
					5,
					"exchangeDeviceServices failed: unknown result");
		}
		return result;
	}

}
