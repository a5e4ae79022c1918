/*
 * Holds a device, the callback service to reach on it, and two optional strings, and moves them to
 * and from a Thrift protocol as a struct with field ids 1 to 4. writeFields emits only the
 * non-null fields and ends with a stop marker, and readFields walks the fields until that marker.
 * A struct written by one can therefore be read back by the other, with absent fields left null.
 * deepCopy, fieldsEqual and hashCode also treat null as absent, and two nulls count as a match.
 * The fields are public, so callers may change them between any of these calls.
 */
package app.device.rpc;

import java.io.Serializable;

/**
 * A device together with the callback service to reach on it, plus an
 * optional communication channel id and connection info.
 */
public final class DeviceCallback implements Serializable {

	/*
	 * Fields
	 */

	public Device device;
	/**
	 * Like device above, null here means absent: writeFields omits the field and toString prints
	 * null.
	 */
	public ActivityTracker callbackService;
	/**
	 * commChannelId and connInfo are optional strings; unlike device and callbackService, toString
	 * leaves them out entirely when null.
	 */
	public String commChannelId;
	public String connInfo;

	/**
	 * DeviceCallback structure fields
	 */

	public static final org.apache.thrift.protocol.TField DEVICE_DESC = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 1);
	/**
	 * Each descriptor pairs a field id with the type code that the matching readFields case
	 * checks: 12 for the two nested structs, 11 for the two strings. An id or type changed here
	 * must also change there, or the reader skips the field. The names are left empty.
	 */
	public static final org.apache.thrift.protocol.TField CALLBACK_SERVICE_DESC = new org.apache.thrift.protocol.TField("", (byte) 12,
			(short) 2);
	public static final org.apache.thrift.protocol.TField COMM_CHANNEL_ID_DESC = new org.apache.thrift.protocol.TField("", (byte) 11,
			(short) 3);
	public static final org.apache.thrift.protocol.TField CONN_INFO_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 4);

	/*
	 * Constructor that takes values for required fields.
	 */

	public DeviceCallback(final ActivityTracker callbackService, final Device device) {
		this();
		// The arguments arrive callbackService first and device second, the reverse of field
		// order; the two optional strings stay null.
		this.device = device;
		this.callbackService = callbackService;
	}

	/*
	 * Default constructor
	 */

	public DeviceCallback() {
	}

	/*
	 * Creates an empty instance; the argument is not used.
	 */

	public DeviceCallback(final int ignored) {
	}

	/*
	 * Returns a deep copy of this object.
	 */

	public DeviceCallback deepCopy() {
		// The int constructor leaves every field null, so each field below is set only when this
		// object has it.
		final DeviceCallback copy = new DeviceCallback(0);
		if (device != null) {
			// New Device and ActivityTracker objects are built from this object's values, so the
			// copy does not hold the same nested instances.
			copy.device = new Device(device);
		}
		if (callbackService != null) {
			copy.callbackService = new ActivityTracker(callbackService);
		}
		if (commChannelId != null) {
			// Strings are immutable, so sharing the reference is enough here.
			copy.commChannelId = commChannelId;
		}
		if (connInfo != null) {
			copy.connInfo = connInfo;
		}
		return copy;
	}

	/*
	 * Reads the fields of this struct until the field stop marker; unknown
	 * or mistyped fields are skipped.
	 */

	public void readFields(final org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {

		iprot.readStructBegin();
		while (true) {
			final org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker; readStructEnd must run before returning so the protocol's
			// struct nesting stays balanced.
			if (field.type == 0) {
				iprot.readStructEnd();
				return;
			}
			// Each case reads only when the wire type matches. Otherwise the value is skipped, so
			// the next readFieldBegin lands on a field boundary, and the field keeps whatever it
			// held before. Example: a field 3 sent as a struct is skipped, and commChannelId is
			// unchanged.
			switch (field.id) {
			case 1:
				// DEVICE
				if (field.type == 12) {
					// A fresh Device is made for each occurrence, so if id 1 appears twice the
					// last one wins.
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
			case 4:
				// CONN_INFO
				if (field.type == 11) {
					connInfo = iprot.readString();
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

	/*
	 * Writes the fields of this struct; unset fields are left out.
	 */

	public void writeFields(final org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {

		// Fields go out in id order; a null field is left out entirely and reads back as null.
		oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
		if (device != null) {
			oprot.writeFieldBegin(DEVICE_DESC);
			device.write(oprot);
			oprot.writeFieldEnd();
		}
		if (callbackService != null) {
			oprot.writeFieldBegin(CALLBACK_SERVICE_DESC);
			callbackService.write(oprot);
			oprot.writeFieldEnd();
		}
		if (commChannelId != null) {
			oprot.writeFieldBegin(COMM_CHANNEL_ID_DESC);
			oprot.writeString(commChannelId);
			oprot.writeFieldEnd();
		}
		if (connInfo != null) {
			oprot.writeFieldBegin(CONN_INFO_DESC);
			oprot.writeString(connInfo);
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop; without it readFields would go on taking
		// the following bytes as more fields.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/*
	 * Compares this object with the specified object for equality.
	 */

	@Override
	public boolean equals(final Object _o) {
		if (_o == null) {
			return false;
		}
		if (_o instanceof DeviceCallback) {
			// Any non-null DeviceCallback goes to fieldsEqual; objects of other types are unequal.
			return fieldsEqual((DeviceCallback) _o);
		}
		return false;
	}

	/*
	 * Compares the fields of this object against the fields of another object.
	 */

	public boolean fieldsEqual(final DeviceCallback _o) {
		if (_o == null) {
			return false;
		}

		{
			// Each field follows the same rule: both null matches, exactly one null fails, and
			// both present falls through to a value comparison.
			final boolean _this_present_device = device != null;
			final boolean _that_present_device = _o.device != null;
			if (_this_present_device || _that_present_device) {
				if (!(_this_present_device && _that_present_device)) {
					return false;
				}
				// Device uses isEqualTo, callbackService uses matchesDescription and the two
				// strings use String.equals; the first mismatch returns false.
				if (!device.isEqualTo(_o.device)) {
					return false;
				}
			}
		}
		{
			final boolean _this_present_callbackService = callbackService != null;
			final boolean _that_present_callbackService = _o.callbackService != null;
			if (_this_present_callbackService || _that_present_callbackService) {
				if (!(_this_present_callbackService && _that_present_callbackService)) {
					return false;
				}
				if (!callbackService
						.matchesDescription(_o.callbackService)) {
					return false;
				}
			}
		}
		{
			final boolean _this_present_commChannelId = commChannelId != null;
			final boolean _that_present_commChannelId = _o.commChannelId != null;
			if (_this_present_commChannelId || _that_present_commChannelId) {
				if (!(_this_present_commChannelId && _that_present_commChannelId)) {
					return false;
				}
				if (!commChannelId.equals(_o.commChannelId)) {
					return false;
				}
			}
		}
		{
			final boolean _this_present_connInfo = connInfo != null;
			final boolean _that_present_connInfo = _o.connInfo != null;
			if (_this_present_connInfo || _that_present_connInfo) {
				if (!(_this_present_connInfo && _that_present_connInfo)) {
					return false;
				}
				if (!connInfo.equals(_o.connInfo)) {
					return false;
				}
			}
		}

		return true;
	}

	/*
	 * This is used to add this object to a hash set, or create a key for a hash
	 * map.
	 */

	@Override
	public int hashCode() {
		final org.apache.commons.lang.builder.HashCodeBuilder _h = new org.apache.commons.lang.builder.HashCodeBuilder();

		{
			// The presence flag goes in before the value, so an absent field still changes the
			// hash. Fields are appended in a fixed order. Example: a default instance hashes just
			// four false flags.
			final boolean _present = device != null;
			_h.append(_present);
			if (_present) {
				_h.append(device);
			}
		}
		{
			final boolean _present = callbackService != null;
			_h.append(_present);
			if (_present) {
				_h.append(callbackService);
			}
		}
		{
			final boolean _present = commChannelId != null;
			_h.append(_present);
			if (_present) {
				_h.append(commChannelId);
			}
		}
		{
			final boolean _present = connInfo != null;
			_h.append(_present);
			if (_present) {
				_h.append(connInfo);
			}
		}

		return _h.toHashCode();
	}

	/*
	 * Returns a debugging string that represents this object.
	 */

	@Override
	public String toString() {
		// device and callbackService are always printed, as null when absent, while the two
		// strings appear only when set. Example: a default instance gives
		// DeviceCallback(device:null, callbackService:null).
		final StringBuffer _sb = new StringBuffer("DeviceCallback(");

		_sb.append("device:");
		if (device == null) {
			_sb.append("null");
		} else {
			_sb.append(device);
		}

		_sb.append(", callbackService:");
		if (callbackService == null) {
			_sb.append("null");
		} else {
			_sb.append(callbackService);
		}

		if (commChannelId != null) {
			_sb.append(", commChannelId:");
			if (commChannelId == null) {
				_sb.append("null");
			} else {
				_sb.append(commChannelId);
			}
		}

		if (connInfo != null) {
			_sb.append(", connInfo:");
			if (connInfo == null) {
				_sb.append("null");
			} else {
				_sb.append(connInfo);
			}
		}

		_sb.append(")");
		return _sb.toString();
	}
}
