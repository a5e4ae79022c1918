/*
 * Carries discovery events across a Thrift connection. DiscoveryNotifier turns DiscoveryListener
 * calls into messages, and DiscoveryProcessor reads those messages and calls the same methods on
 * its handler. serviceAdded, serviceRemoved and searchComplete go one way, with no reply written
 * or awaited. discoveryComplete gets an empty reply that the notifier waits for. Both sides must
 * keep this split in step, or replies pile up unread or a reader blocks on a reply never sent. The
 * argument classes hold the field ids and type codes both sides use. The processor's handler must
 * be set before process is called.
 */
package app.device.rpc;

import java.io.Serializable;

/**
 *
 * Discovery service callback interface
 *
 */
public final class DiscoveryTypes {

	/*
	 * DiscoveryListener callback service interface.
	 *
	 * This is how the discovery service can notify observers of events.
	 */

	public static interface DiscoveryListener {

		/**
		 * Notification that a service has been added.
		 */
		public void serviceAdded(final Device device,
				final ActivityTracker callbackService, final String commChannelId)
				throws org.apache.thrift.TException;

		/**
		 * Notification that a service has been removed.
		 */
		public void serviceRemoved(final Device device,
				final ActivityTracker callbackService, final String commChannelId)
				throws org.apache.thrift.TException;

		/**
		 * Notification that a search has completed.
		 */
		public void searchComplete(final String time) throws org.apache.thrift.TException;

		/**
		 * Notification that discovery has completed.
		 */
		public void discoveryComplete(final String time)
				throws org.apache.thrift.TException;
	}

	/*
	 * Arguments of serviceAdded.
	 */

	public static final class ServiceAddedArgs implements Serializable {

		/**
		 * Each field stays null unless readFields finds it with the expected type.
		 */
		public Device device;
		public ActivityTracker callbackService;
		public String commChannelId;

		/**
		 * The notifier writes with these descriptors, and readFields below matches the same ids
		 * and types: 1 and 2 as structs, 3 as a string.
		 */
		public static final org.apache.thrift.protocol.TField DEVICE_DESC = new org.apache.thrift.protocol.TField("", (byte) 12,
				(short) 1);
		public static final org.apache.thrift.protocol.TField CALLBACK_SERVICE_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 12, (short) 2);
		public static final org.apache.thrift.protocol.TField COMM_CHANNEL_ID_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 11, (short) 3);

		/*
		 * Reads the arguments until the field stop marker; unknown or
		 * mistyped fields are skipped.
		 */

		public void readFields(final org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {

			// Reading stops at the stop marker; a field with an unknown id or a wrong type is
			// skipped so the stream stays aligned.
			iprot.readStructBegin();
			while (true) {
				final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
				if (field.type == 0) {
					iprot.readStructEnd();
					return;
				}
				switch (field.id) {
				case 1:
					// DEVICE
					if (field.type == 12) {
						// A new object is made for each occurrence, so a repeated id keeps the
						// last value.
						device = new Device();
						device.read(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2:
					// CALLBACK_SERVICE
					if (field.type == 12) {
						callbackService = new ActivityTracker();
						callbackService.read(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3:
					// COMM_CHANNEL_ID
					if (field.type == 11) {
						commChannelId = iprot.readString();
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					break;
				}
				// readFieldEnd follows every field, whether it was read or skipped.
				iprot.readFieldEnd();
			}
		}
	}

	/*
	 * Arguments of serviceRemoved.
	 */

	public static final class ServiceRemovedArgs implements Serializable {

		/**
		 * Same layout as ServiceAddedArgs; the notifier's serviceRemoved writes with these
		 * descriptors.
		 */
		public Device device;
		public ActivityTracker callbackService;
		public String commChannelId;

		public static final org.apache.thrift.protocol.TField DEVICE_DESC = new org.apache.thrift.protocol.TField("", (byte) 12,
				(short) 1);
		public static final org.apache.thrift.protocol.TField CALLBACK_SERVICE_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 12, (short) 2);
		public static final org.apache.thrift.protocol.TField COMM_CHANNEL_ID_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 11, (short) 3);

		/*
		 * Reads the arguments until the field stop marker; unknown or
		 * mistyped fields are skipped.
		 */

		public void readFields(final org.apache.thrift.protocol.TProtocol iprot)
				throws org.apache.thrift.TException {

			iprot.readStructBegin();
			while (true) {
				final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
				// As in ServiceAddedArgs, the stop marker ends the loop and ends the struct before
				// returning.
				if (field.type == 0) {
					iprot.readStructEnd();
					return;
				}
				switch (field.id) {
				case 1:
					// DEVICE
					if (field.type == 12) {
						device = new Device();
						device.read(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2:
					// CALLBACK_SERVICE
					if (field.type == 12) {
						callbackService = new ActivityTracker();
						callbackService.read(iprot);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3:
					// COMM_CHANNEL_ID
					if (field.type == 11) {
						commChannelId = iprot.readString();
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
		}
	}

	/*
	 * Argument field of searchComplete.
	 */

	public static final class SearchCompleteArgs implements Serializable {

		/**
		 * The notifier writes startTime under this descriptor; the processor reads id 1 as a
		 * string inline rather than through this class.
		 */
		public static final org.apache.thrift.protocol.TField SEARCH_COMPLETE_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 11, (short) 1);

	}

	/*
	 * Argument field of discoveryComplete.
	 */

	public static final class DiscoveryCompleteArgs implements Serializable {
		/**
		 * Used the same way for discoveryComplete's endTime, which the processor also reads inline
		 * as id 1.
		 */
		public static final org.apache.thrift.protocol.TField DISCOVERY_COMPLETE_DESC = new org.apache.thrift.protocol.TField("", 
				(byte) 11, (short) 1);

	}

	/*
	 * This is the server-side helper class for DiscoveryListener
	 */

	public static final class DiscoveryProcessor<L extends DiscoveryListener>
			implements org.apache.thrift.TProcessor {

		/*
		 * Receives the decoded calls.
		 */

		public L handler;

		/*
		 * Process a single method call from the network.
		 *
		 * Returns false if a protocol error occurred, true otherwise.
		 */

		@Override
		public boolean process(final org.apache.thrift.protocol.TProtocol iprot,
				final org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

			// Only the message name picks a branch. The message type is not checked, and the seqid
			// is used only to echo back in replies.
			org.apache.thrift.protocol.TMessage _msg = iprot.readMessageBegin();
			try {
				// The arguments are read and the message is ended before the handler runs, so a
				// throwing handler leaves the input at a message boundary.
				if (_msg.name.equals("serviceAdded")) {
					final ServiceAddedArgs _args = new ServiceAddedArgs();
					_args.readFields(iprot);
					iprot.readMessageEnd();
					handler.serviceAdded(_args.device,
							_args.callbackService, _args.commChannelId);
					// Returns without writing or flushing anything, matching the notifier, which
					// does not wait for a reply to this call.
					return true;
				} else if (_msg.name.equals("serviceRemoved")) {
					final ServiceRemovedArgs _args = new ServiceRemovedArgs();
					_args.readFields(iprot);
					iprot.readMessageEnd();
					handler.serviceRemoved(_args.device,
							_args.callbackService, _args.commChannelId);
					return true;
				} else if (_msg.name.equals("searchComplete")) {
					// Parsed inline; _startTime stays null if field 1 is missing or not a string,
					// and the handler then gets null.
					String _startTime = null;
					iprot.readStructBegin();
					while (true) {
						final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
						if (field.type == 0) {
							break;
						}
						switch (field.id) {
						case 1:
							if (field.type == 11) {
								_startTime = iprot.readString();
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
					handler.searchComplete(_startTime);
					return true;
				} else if (_msg.name.equals("discoveryComplete")) {
					// Parsed the same way; _endTime is null when field 1 is missing or mistyped.
					String _endTime = null;
					iprot.readStructBegin();
					while (true) {
						final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
						if (field.type == 0) {
							break;
						}
						switch (field.id) {
						case 1:
							if (field.type == 11) {
								_endTime = iprot.readString();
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
					// The handler runs before the reply is written, so the notifier's
					// discoveryComplete stays blocked until the handler returns. The reply echoes
					// _msg.seqid, which that caller checks against its own counter.
					handler.discoveryComplete(_endTime);
					// reply (message type 2) with an empty result struct
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("discoveryComplete",
							(byte) 2, _msg.seqid));
					oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
					oprot.writeFieldStop();
					oprot.writeStructEnd();
					oprot.writeMessageEnd();
				} else {
					// discard method call
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, (byte) 12);
					// The whole argument struct has been skipped before the message ends, so the
					// next message starts cleanly. The caller then gets an exception reply naming
					// the method, with the request's seqid.
					iprot.readMessageEnd();
					final org.apache.thrift.TApplicationException se = new org.apache.thrift.TApplicationException(
							1,
							"Invalid method name: '" + _msg.name + "'");
					oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(_msg.name,
							(byte) 3, _msg.seqid));
					se.write(oprot);
					oprot.writeMessageEnd();
				}
				// Only the discoveryComplete and unknown-name branches reach this flush; the
				// one-way branches have already returned.
				oprot.getTransport().flush();
				return true;
			} catch (final org.apache.thrift.protocol.TProtocolException tapr) {
				// Only TProtocolException is caught here. The message is closed, an exception
				// reply carrying its text is sent, and false is returned. Other TExceptions,
				// including a handler's, leave process without any reply.
				iprot.readMessageEnd();
				final org.apache.thrift.TApplicationException se = new org.apache.thrift.TApplicationException(
						7,
						tapr.getMessage());
				oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(_msg.name,
						(byte) 3, _msg.seqid));
				se.write(oprot);
				oprot.writeMessageEnd();
				oprot.getTransport().flush();
				return false;
			}
		}
	}

	/*
	 * This is the client-side helper class for DiscoveryListener
	 */

	public static final class DiscoveryNotifier implements org.apache.thrift.TServiceClient,
			DiscoveryListener {

		/*
		 * streams used by the client.
		 */

		public org.apache.thrift.protocol.TProtocol inputProtocol;
		/**
		 * outputProtocol carries every call; inputProtocol is read only by discoveryComplete, the
		 * one call with a reply.
		 */
		public org.apache.thrift.protocol.TProtocol outputProtocol;

		@Override
		public org.apache.thrift.protocol.TProtocol getInputProtocol() {
			return inputProtocol;
		}

		@Override
		public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
			return outputProtocol;
		}

		/*
		 * Creates a notifier that reads and writes on the given protocol.
		 */

		public static final class NotifierFactory implements org.apache.thrift.TServiceClientFactory {
			@Override
			public org.apache.thrift.TServiceClient getClient(final org.apache.thrift.protocol.TProtocol prot) {
				// With a single protocol, calls and the discoveryComplete reply share one
				// transport.
				final DiscoveryNotifier client = new DiscoveryNotifier();
				client.inputProtocol = prot;
				client.outputProtocol = prot;
				return client;
			}

			@Override
			public org.apache.thrift.TServiceClient getClient(final org.apache.thrift.protocol.TProtocol iprot,
					final org.apache.thrift.protocol.TProtocol oprot) {
				final DiscoveryNotifier client = new DiscoveryNotifier();
				client.inputProtocol = iprot;
				client.outputProtocol = oprot;
				return client;
			}
		}

		/*
		 * Stores the sequence id of the most recently sent method call.
		 */

		public int sequenceId;

		/*
		 * Sends serviceAdded without waiting for a reply.
		 */

		@Override
		public void serviceAdded(final Device device,
				final ActivityTracker callbackService, final String commChannelId)
				throws org.apache.thrift.TException {

			// One counter is shared by all four calls and advanced even for one-way ones, so
			// discoveryComplete's check compares against the id of the latest call sent.
			org.apache.thrift.protocol.TMessage _msg = new org.apache.thrift.protocol.TMessage(
					"serviceAdded", (byte) 1, ++sequenceId);
			org.apache.thrift.protocol.TProtocol oprot = outputProtocol;
			oprot.writeMessageBegin(_msg);
			oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
			// Null arguments are omitted, and the processor then passes null to its handler for
			// them.
			if (device != null) {
				oprot.writeFieldBegin(ServiceAddedArgs.DEVICE_DESC);
				device.write(oprot);
				oprot.writeFieldEnd();
			}
			if (callbackService != null) {
				oprot.writeFieldBegin(ServiceAddedArgs.CALLBACK_SERVICE_DESC);
				callbackService.write(oprot);
				oprot.writeFieldEnd();
			}
			if (commChannelId != null) {
				oprot.writeFieldBegin(ServiceAddedArgs.COMM_CHANNEL_ID_DESC);
				oprot.writeString(commChannelId);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
			oprot.writeMessageEnd();
			// Flushes so the message is sent now; nothing is read back for this call.
			oprot.getTransport().flush();
		}

		/*
		 * Sends serviceRemoved without waiting for a reply.
		 */

		@Override
		public void serviceRemoved(final Device device,
				final ActivityTracker callbackService, final String commChannelId)
				throws org.apache.thrift.TException {

			org.apache.thrift.protocol.TMessage _msg = new org.apache.thrift.protocol.TMessage(
					"serviceRemoved", (byte) 1, ++sequenceId);
			org.apache.thrift.protocol.TProtocol oprot = outputProtocol;
			oprot.writeMessageBegin(_msg);
			oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
			if (device != null) {
				oprot.writeFieldBegin(ServiceRemovedArgs.DEVICE_DESC);
				device.write(oprot);
				oprot.writeFieldEnd();
			}
			if (callbackService != null) {
				oprot.writeFieldBegin(ServiceRemovedArgs.CALLBACK_SERVICE_DESC);
				callbackService.write(oprot);
				oprot.writeFieldEnd();
			}
			if (commChannelId != null) {
				oprot.writeFieldBegin(ServiceRemovedArgs.COMM_CHANNEL_ID_DESC);
				oprot.writeString(commChannelId);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
			oprot.writeMessageEnd();
			oprot.getTransport().flush();
		}

		/*
		 * Sends searchComplete without waiting for a reply.
		 */

		@Override
		public void searchComplete(final String startTime)
				throws org.apache.thrift.TException {

			org.apache.thrift.protocol.TMessage _msg = new org.apache.thrift.protocol.TMessage(
					"searchComplete", (byte) 1, ++sequenceId);
			org.apache.thrift.protocol.TProtocol oprot = outputProtocol;
			oprot.writeMessageBegin(_msg);
			oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
			// A null startTime is omitted, and the processor's handler receives null.
			if (startTime != null) {
				oprot.writeFieldBegin(SearchCompleteArgs.SEARCH_COMPLETE_DESC);
				oprot.writeString(startTime);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
			oprot.writeMessageEnd();
			oprot.getTransport().flush();
		}

		/*
		 * Sends discoveryComplete and waits for the empty reply.
		 */

		@Override
		public void discoveryComplete(final String endTime)
				throws org.apache.thrift.TException {

			org.apache.thrift.protocol.TMessage _msg = new org.apache.thrift.protocol.TMessage(
					"discoveryComplete", (byte) 1, ++sequenceId);
			org.apache.thrift.protocol.TProtocol oprot = outputProtocol;
			oprot.writeMessageBegin(_msg);
			oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
			if (endTime != null) {
				oprot.writeFieldBegin(DiscoveryCompleteArgs.DISCOVERY_COMPLETE_DESC);
				oprot.writeString(endTime);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
			oprot.writeMessageEnd();
			// Flushing first ensures the call has left before this thread blocks reading the
			// reply.
			oprot.getTransport().flush();

			org.apache.thrift.protocol.TProtocol iprot = inputProtocol;
			org.apache.thrift.protocol.TMessage _msg2 = iprot.readMessageBegin();
			// An exception reply is read, its message ended, and the exception rethrown.
			if (_msg2.type == 3) {
				org.apache.thrift.TApplicationException tapx = org.apache.thrift.TApplicationException.read(iprot);
				iprot.readMessageEnd();
				throw tapx;
			}

			// Example: after serviceAdded (id 1), serviceRemoved (id 2) and this call (id 3), the
			// reply must carry 3. The processor echoes the request's seqid, so it does.
			if (_msg2.seqid != sequenceId) {
				throw new org.apache.thrift.TApplicationException(
						4,
						"discoveryComplete failed: out of sequence response");
			}

			iprot.readStructBegin();
			while (true) {
				// The reply struct has no return values, so any field present is skipped until the
				// stop marker.
				final byte _type2 = iprot.readFieldBegin().type;
				if (_type2 == 0) {
					// We don't have any return values.
					break;
				}
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, _type2);
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			iprot.readMessageEnd();
		}
	}
}
