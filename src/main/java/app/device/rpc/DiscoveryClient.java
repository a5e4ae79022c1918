/*
 * Sends one exchangeDeviceServices call over Thrift and blocks until its reply arrives. The
 * request carries the caller's services and device id as an argument struct, and it is flushed
 * before reading. The reply is either an exception message, which is read and rethrown, or a
 * struct whose field 0 holds the returned DeviceServices. sequenceId ties each reply to its
 * request, so a second call begun before the first reply is read would make that reply fail the
 * check. ClientFactory builds clients over one shared protocol or separate input and output
 * protocols.
 */
package app.device.rpc;

/**
 *
 * Client side of DeviceExchange.
 *
 */
public final class DiscoveryClient implements org.apache.thrift.TServiceClient, DeviceExchange {

	/*
	 * streams used by the client.
	 */

	public org.apache.thrift.protocol.TProtocol inputProtocol;
	public org.apache.thrift.protocol.TProtocol outputProtocol;

	/*
	 * Creates a client that reads and writes on the given protocol.
	 */

	public static final class ClientFactory implements
			org.apache.thrift.TServiceClientFactory {
		@Override
		public org.apache.thrift.TServiceClient getClient(final org.apache.thrift.protocol.TProtocol prot) {
			// With a single protocol, requests and replies travel over the same transport.
			final DiscoveryClient client = new DiscoveryClient();
			client.inputProtocol = prot;
			client.outputProtocol = prot;
			return client;
		}

		@Override
		public org.apache.thrift.TServiceClient getClient(final org.apache.thrift.protocol.TProtocol input, final org.apache.thrift.protocol.TProtocol output) {
			final DiscoveryClient client = new DiscoveryClient();
			client.inputProtocol = input;
			client.outputProtocol = output;
			return client;
		}
	}

	@Override
	public org.apache.thrift.protocol.TProtocol getInputProtocol() {
		return this.inputProtocol;
	}

	@Override
	public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
		return this.outputProtocol;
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
			throws org.apache.thrift.TException {

		// The counter is incremented before the message is built, so sequenceId holds the id of
		// the call now in flight. Past Integer.MAX_VALUE it wraps negative, which the equality
		// check below still handles.
		org.apache.thrift.protocol.TMessage _msg = new org.apache.thrift.protocol.TMessage(
				"exchangeDeviceServices", (byte) 1, ++sequenceId);
		org.apache.thrift.protocol.TProtocol oprot = outputProtocol;
		oprot.writeMessageBegin(_msg);
		oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
		if (myservices != null) {
			// A null argument is left out of the struct rather than written as empty.
			oprot.writeFieldBegin(ServiceInfoFields.deviceField);
			myservices.write(oprot);
			oprot.writeFieldEnd();
		}
		if (myDeviceId != null) {
			oprot.writeFieldBegin(ServiceInfoFields.nameField);
			oprot.writeString(myDeviceId);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
		oprot.writeMessageEnd();
		// Flushing before the read ensures the request has left before this thread blocks waiting
		// for the reply.
		oprot.getTransport().flush();

		org.apache.thrift.protocol.TProtocol iprot = inputProtocol;
		org.apache.thrift.protocol.TMessage _msg2 = iprot.readMessageBegin();
		// An exception reply carries a TApplicationException instead of a result. The message is
		// ended before throwing so the input stays at a message boundary.
		if (_msg2.type == 3) {
			org.apache.thrift.TApplicationException tapx = org.apache.thrift.TApplicationException.read(iprot);
			iprot.readMessageEnd();
			throw tapx;
		}

		// A reply whose id differs from the last id sent is rejected before its body is read.
		if (_msg2.seqid != sequenceId) {
			throw new org.apache.thrift.TApplicationException(
					4,
					"exchangeDeviceServices failed: out of sequence response");
		}

		DeviceServices result = null;
		iprot.readStructBegin();
		while (true) {
			final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
			if (field.type == 0) {
				break;
			}

			switch (field.id) {
			// Only field 0 with the struct type is taken as the result; anything else is skipped.
			case 0:
				if (field.type == 12) {
					result = new DeviceServices();
					result.read(iprot);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		iprot.readMessageEnd();
		// A reply with no usable field 0 ends in an exception, so this method never returns null.
		if (result == null) {
			throw new org.apache.thrift.TApplicationException(
					5,
					"exchangeDeviceServices failed: unknown result");
		}
		return result;
	}

}
