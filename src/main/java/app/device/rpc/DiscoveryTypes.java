package app.device.rpc;

import java.io.Serializable;

import listener.DiscoveryHandler;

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
				final Description callbackService, final String commChannelId)
				throws py.g_2;

		/**
		 * Notification that a service has been removed.
		 */
		public void serviceRemoved(final Device device,
				final Description callbackService, final String commChannelId)
				throws py.g_2;

		/**
		 * Notification that a search has completed.
		 */
		public void searchComplete(final String time) throws py.g_2;

		/**
		 * Notification that discovery has completed.
		 */
		public void discoveryComplete(final String time)
				throws py.g_2;
	}

	/*
	 * Arguments of serviceAdded.
	 */

	public static final class ServiceAddedArgs implements Serializable {

		/**
		 * Filled in only by readFields; any of these may stay null if the sender left the field
		 * out.
		 */
		public Device device;
		public Description callbackService;
		public String commChannelId;

		/**
		 * These ids and types must match what DiscoveryNotifier.serviceAdded writes, since it uses
		 * these same descriptors.
		 */
		public static final qy.d_2 DEVICE_DESC = new qy.d_2((byte) 12,
				(short) 1);
		public static final qy.d_2 CALLBACK_SERVICE_DESC = new qy.d_2(
				(byte) 12, (short) 2);
		public static final qy.d_2 COMM_CHANNEL_ID_DESC = new qy.d_2(
				(byte) 11, (short) 3);

		/*
		 * Reads the arguments until the field stop marker; unknown or
		 * mistyped fields are skipped.
		 */

		public void readFields(final qy.i_2 iprot)
				throws py.g_2 {

			// Same layout as DeviceCallback.readFields without connInfo. A connInfo field with id
			// 4 would fall to the default branch and be skipped.
			iprot.t();
			while (true) {
				final qy.d_2 field = iprot.f();
				if (field.a == 0) {
					iprot.u();
					return;
				}
				switch (field.b) {
				case 1:
					// DEVICE
					if (field.a == 12) {
						device = new Device();
						device.read(iprot);
					} else {
						qy.k_2.a(iprot, field.a);
					}
					break;
				case 2:
					// CALLBACK_SERVICE
					if (field.a == 12) {
						callbackService = new Description();
						callbackService.read(iprot);
					} else {
						qy.k_2.a(iprot, field.a);
					}
					break;
				case 3:
					// COMM_CHANNEL_ID
					if (field.a == 11) {
						commChannelId = iprot.s();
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
		}
	}

	/*
	 * Arguments of serviceRemoved.
	 */

	public static final class ServiceRemovedArgs implements Serializable {

		public Device device;
		public Description callbackService;
		public String commChannelId;

		/**
		 * DiscoveryNotifier.serviceRemoved writes with these descriptors, so the ids and types
		 * here fix the wire format for both sides.
		 */
		public static final qy.d_2 DEVICE_DESC = new qy.d_2((byte) 12,
				(short) 1);
		public static final qy.d_2 CALLBACK_SERVICE_DESC = new qy.d_2(
				(byte) 12, (short) 2);
		public static final qy.d_2 COMM_CHANNEL_ID_DESC = new qy.d_2(
				(byte) 11, (short) 3);

		/*
		 * Reads the arguments until the field stop marker; unknown or
		 * mistyped fields are skipped.
		 */

		public void readFields(final qy.i_2 iprot)
				throws py.g_2 {

			iprot.t();
			while (true) {
				final qy.d_2 field = iprot.f();
				if (field.a == 0) {
					iprot.u();
					return;
				}
				switch (field.b) {
				case 1:
					// DEVICE
					if (field.a == 12) {
						device = new Device();
						device.read(iprot);
					} else {
						qy.k_2.a(iprot, field.a);
					}
					break;
				case 2:
					// CALLBACK_SERVICE
					if (field.a == 12) {
						callbackService = new Description();
						callbackService.read(iprot);
					} else {
						qy.k_2.a(iprot, field.a);
					}
					break;
				case 3:
					// COMM_CHANNEL_ID
					if (field.a == 11) {
						commChannelId = iprot.s();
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
		}
	}

	/*
	 * Argument field of searchComplete.
	 */

	public static final class SearchCompleteArgs implements Serializable {

		/**
		 * Only the descriptor is kept here. DiscoveryProcessor parses this argument inline and
		 * DiscoveryNotifier writes it with this descriptor.
		 */
		public static final qy.d_2 SEARCH_COMPLETE_DESC = new qy.d_2(
				(byte) 11, (short) 1);

	}

	/*
	 * Argument field of discoveryComplete.
	 */

	public static final class DiscoveryCompleteArgs implements Serializable {
		public static final qy.d_2 DISCOVERY_COMPLETE_DESC = new qy.d_2(
				(byte) 11, (short) 1);

	}

	/*
	 * This is the server-side helper class for DiscoveryListener
	 */

	public static final class DiscoveryProcessor<L extends DiscoveryListener>
			implements py.h_2 {

		/*
		 * Receives the decoded calls.
		 */

		public DiscoveryHandler handler;

		/*
		 * Process a single method call from the network.
		 *
		 * Returns false if a protocol error occurred, true otherwise.
		 */

		@Override
		public boolean a(final qy.i_2 iprot,
				final qy.i_2 oprot) throws py.g_2 {

			// The message header is read before the try block, so it is still in scope when the
			// catch writes an error reply.
			qy.h_2 _msg = iprot.o();
			try {
				if (_msg.a.equals("serviceAdded")) {
					final ServiceAddedArgs _args = new ServiceAddedArgs();
					_args.readFields(iprot);
					// The message end is read before the handler runs. That way the input is fully
					// consumed even if the handler throws.
					iprot.p();
					handler.serviceAdded(_args.device,
							_args.callbackService, _args.commChannelId);
					// serviceAdded, serviceRemoved and searchComplete return without writing
					// anything, so the sender must not wait for a reply. It also means the flush
					// at the end is skipped for them.
					return true;
				} else if (_msg.a.equals("serviceRemoved")) {
					final ServiceRemovedArgs _args = new ServiceRemovedArgs();
					_args.readFields(iprot);
					iprot.p();
					handler.serviceRemoved(_args.device,
							_args.callbackService, _args.commChannelId);
					return true;
				} else if (_msg.a.equals("searchComplete")) {
					String _startTime = null;
					iprot.t();
					while (true) {
						final qy.d_2 field = iprot.f();
						if (field.a == 0) {
							// Unlike the struct readers, the loop only breaks here. The matching
							// struct end is read after the loop.
							break;
						}
						switch (field.b) {
						case 1:
							if (field.a == 11) {
								// Stays null if the sender omitted field 1; the handler gets null
								// in that case.
								_startTime = iprot.s();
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
					handler.searchComplete(_startTime);
					return true;
				} else if (_msg.a.equals("discoveryComplete")) {
					String _endTime = null;
					iprot.t();
					while (true) {
						final qy.d_2 field = iprot.f();
						if (field.a == 0) {
							break;
						}
						switch (field.b) {
						case 1:
							if (field.a == 11) {
								_endTime = iprot.s();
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
					// Only discoveryComplete gets a reply. Its sequence id echoes the request,
					// which the notifier checks.
					handler.discoveryComplete(_endTime);
					// reply (message type 2) with an empty result struct
					oprot.F(new qy.h_2("discoveryComplete",
							(byte) 2, _msg.c));
					oprot.I();
					oprot.y();
					oprot.J();
					oprot.G();
				} else {
					// discard method call
					qy.k_2.a(iprot, (byte) 12);
					iprot.p();
					final py.c_2 se = new py.c_2(
							1,
							"Invalid method name: '" + _msg.a + "'");
					oprot.F(new qy.h_2(_msg.a,
							(byte) 3, _msg.c));
					se.b(oprot);
					oprot.G();
				}
				oprot.a.c();
				return true;
			} catch (final qy.j_2 tapr) {
				iprot.p();
				final py.c_2 se = new py.c_2(
						7,
						tapr.getMessage());
				oprot.F(new qy.h_2(_msg.a,
						(byte) 3, _msg.c));
				se.b(oprot);
				oprot.G();
				oprot.a.c();
				return false;
			}
		}
	}

	/*
	 * This is the client-side helper class for DiscoveryListener
	 */

	public static final class DiscoveryNotifier implements py.j_2,
			DiscoveryListener {

		/*
		 * streams used by the client.
		 */

		public qy.i_2 inputProtocol;
		public qy.i_2 outputProtocol;

		/*
		 * Creates a notifier that reads and writes on the given protocol.
		 */

		public static final class NotifierFactory implements py.k_2 {
			@Override
			public py.j_2 a(final qy.i_2 prot) {
				// Both directions use the same protocol object.
				final DiscoveryNotifier client = new DiscoveryNotifier();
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
		 * Sends serviceAdded without waiting for a reply.
		 */

		@Override
		public void serviceAdded(final Device device,
				final Description callbackService, final String commChannelId)
				throws py.g_2 {

			qy.h_2 _msg = new qy.h_2(
					"serviceAdded", (byte) 1, ++sequenceId);
			qy.i_2 oprot = outputProtocol;
			oprot.F(_msg);
			oprot.I();
			// Null arguments are left off the wire. The processor then passes null to the handler
			// for them.
			if (device != null) {
				oprot.w(ServiceAddedArgs.DEVICE_DESC);
				device.write(oprot);
				oprot.x();
			}
			if (callbackService != null) {
				oprot.w(ServiceAddedArgs.CALLBACK_SERVICE_DESC);
				callbackService.write(oprot);
				oprot.x();
			}
			if (commChannelId != null) {
				oprot.w(ServiceAddedArgs.COMM_CHANNEL_ID_DESC);
				oprot.H(commChannelId);
				oprot.x();
			}
			oprot.y();
			oprot.J();
			oprot.G();
			// Flushes right away; nothing is read back, because the processor sends no reply for
			// this call.
			oprot.a.c();
		}

		/*
		 * Sends serviceRemoved without waiting for a reply.
		 */

		@Override
		public void serviceRemoved(final Device device,
				final Description callbackService, final String commChannelId)
				throws py.g_2 {

			qy.h_2 _msg = new qy.h_2(
					"serviceRemoved", (byte) 1, ++sequenceId);
			qy.i_2 oprot = outputProtocol;
			oprot.F(_msg);
			oprot.I();
			if (device != null) {
				oprot.w(ServiceRemovedArgs.DEVICE_DESC);
				device.write(oprot);
				oprot.x();
			}
			if (callbackService != null) {
				oprot.w(ServiceRemovedArgs.CALLBACK_SERVICE_DESC);
				callbackService.write(oprot);
				oprot.x();
			}
			if (commChannelId != null) {
				oprot.w(ServiceRemovedArgs.COMM_CHANNEL_ID_DESC);
				oprot.H(commChannelId);
				oprot.x();
			}
			oprot.y();
			oprot.J();
			oprot.G();
			oprot.a.c();
		}

		/*
		 * Sends searchComplete without waiting for a reply.
		 */

		@Override
		public void searchComplete(final String startTime)
				throws py.g_2 {

			qy.h_2 _msg = new qy.h_2(
					"searchComplete", (byte) 1, ++sequenceId);
			qy.i_2 oprot = outputProtocol;
			oprot.F(_msg);
			oprot.I();
			if (startTime != null) {
				oprot.w(SearchCompleteArgs.SEARCH_COMPLETE_DESC);
				oprot.H(startTime);
				oprot.x();
			}
			oprot.y();
			oprot.J();
			oprot.G();
			oprot.a.c();
		}

		/*
		 * Sends discoveryComplete and waits for the empty reply.
		 */

		@Override
		public void discoveryComplete(final String endTime)
				throws py.g_2 {

			qy.h_2 _msg = new qy.h_2(
					"discoveryComplete", (byte) 1, ++sequenceId);
			qy.i_2 oprot = outputProtocol;
			oprot.F(_msg);
			oprot.I();
			if (endTime != null) {
				oprot.w(DiscoveryCompleteArgs.DISCOVERY_COMPLETE_DESC);
				oprot.H(endTime);
				oprot.x();
			}
			oprot.y();
			oprot.J();
			oprot.G();
			oprot.a.c();

			qy.i_2 iprot = inputProtocol;
			qy.h_2 _msg2 = iprot.o();
			// Type 3 is an error reply. The error is decoded and thrown after the message end is
			// read, so the input stays aligned for the next call.
			if (_msg2.b == 3) {
				py.c_2 tapx = py.c_2.a(iprot);
				iprot.p();
				throw tapx;
			}

			// A reply whose id does not match the last call sent is rejected with code 4.
			if (_msg2.c != sequenceId) {
				throw new py.c_2(
						4,
						"discoveryComplete failed: out of sequence response");
			}

			iprot.t();
			while (true) {
				// The reply carries no values, so every field up to the stop marker is skipped.
				final byte _type2 = iprot.f().a;
				if (_type2 == 0) {
					// We don't have any return values.
					break;
				}
				qy.k_2.a(iprot, _type2);
				iprot.g();
			}
			iprot.u();
			iprot.p();
		}
	}
}
