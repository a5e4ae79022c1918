/*
 * Holds an endpoint's addresses and two ports, with value equality, hashing and a debug string.
 * Strings count as present when non-null. The ports are primitive ints and count as present only
 * when their flag in __isset_vector is set, which only the two setters and the copy constructor
 * do. equals, hashCode and toString all apply these presence rules. So two Routes whose port is
 * unflagged on both sides compare equal and hash alike, whatever the port values hold.
 */
package app.device.rpc;

import java.io.Serializable;

/**
 *
 * Addressing information of an endpoint.
 *
 */
public final class Route implements Serializable {

	/*
	 * Hardware address.
	 */

	public String hardwareAddr;

	/*
	 * IPv4 address.
	 */

	public String ipv4;

	/*
	 * IPv6 address.
	 */

	public String ipv6;

	/*
	 * URI.
	 */

	public String uri;

	/**
	 * The unsecure port.
	 */
	public int unsecurePort;

	/**
	 * The secure port.
	 */
	public int securePort;

	/*
	 * Which ports are set: index 0 for unsecurePort, index 1 for securePort.
	 */

	public final boolean[] __isset_vector = new boolean[2];

	/**
	 * Route structure fields.
	 */

	public static final org.apache.thrift.protocol.TField HARDWARE_ADDR_DESC = new org.apache.thrift.protocol.TField("", (byte) 11,
			(short) 1);
	/**
	 * Ids 1 to 4 are the four strings, all with type code 11; the ports, ids 5 and 6, use type
	 * code 8.
	 */
	public static final org.apache.thrift.protocol.TField IPV4_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 2);
	public static final org.apache.thrift.protocol.TField IPV6_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 3);
	public static final org.apache.thrift.protocol.TField URI_DESC = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 4);
	public static final org.apache.thrift.protocol.TField UNSECURE_PORT_DESC = new org.apache.thrift.protocol.TField("", 
			(byte) 8, (short) 5);
	public static final org.apache.thrift.protocol.TField SECURE_PORT_DESC = new org.apache.thrift.protocol.TField("", 
			(byte) 8, (short) 6);

	/*
	 * Default constructor
	 */

	public Route() {
	}

	/*
	 * Performs a deep copy on <i>other</i>.
	 */

	public Route(final Route other) {
		// Flags are copied first; both arrays have length 2, so the copy never runs past either.
		System.arraycopy(other.__isset_vector, 0, __isset_vector, 0,
				other.__isset_vector.length);
		if (other.hardwareAddr != null) {
			// Strings are immutable, so sharing the reference is enough.
			hardwareAddr = other.hardwareAddr;
		}
		if (other.ipv4 != null) {
			ipv4 = other.ipv4;
		}
		if (other.ipv6 != null) {
			ipv6 = other.ipv6;
		}
		if (other.uri != null) {
			uri = other.uri;
		}
		// Port values are copied whether or not they are flagged; the flags copied above decide
		// whether they count.
		unsecurePort = other.unsecurePort;
		securePort = other.securePort;
	}

	/**
	 * The setter also raises the flag. Assigning securePort directly leaves the flag false, so
	 * equals, hashCode and toString ignore the value.
	 */
	public void setSecurePort(final int securePort) {
		this.securePort = securePort;
		__isset_vector[1] = true;
	}

	public void setUnsecurePort(final int unsecurePort) {
		this.unsecurePort = unsecurePort;
		__isset_vector[0] = true;
	}

	/*
	 * Compares this object with the specified object for equality.
	 */

	@Override
	public boolean equals(final Object _o) {
		if (_o == null) {
			return false;
		}
		// Only another Route can match; every field below is compared only after the same presence
		// check.
		if (_o instanceof Route) {
			final Route _that = (Route) _o;
			{
				// Both absent matches, one absent fails, and both present are compared with
				// String.equals; the first mismatch returns false.
				final boolean _this_present_hardwareAddr = hardwareAddr != null;
				final boolean _that_present_hardwareAddr = _that.hardwareAddr != null;
				if (_this_present_hardwareAddr || _that_present_hardwareAddr) {
					if (!(_this_present_hardwareAddr && _that_present_hardwareAddr)) {
						return false;
					}
					if (!hardwareAddr.equals(_that.hardwareAddr)) {
						return false;
					}
				}
			}
			{
				final boolean _this_present_ipv4 = ipv4 != null;
				final boolean _that_present_ipv4 = _that.ipv4 != null;
				if (_this_present_ipv4 || _that_present_ipv4) {
					if (!(_this_present_ipv4 && _that_present_ipv4)) {
						return false;
					}
					if (!ipv4.equals(_that.ipv4)) {
						return false;
					}
				}
			}
			{
				final boolean _this_present_ipv6 = ipv6 != null;
				final boolean _that_present_ipv6 = _that.ipv6 != null;
				if (_this_present_ipv6 || _that_present_ipv6) {
					if (!(_this_present_ipv6 && _that_present_ipv6)) {
						return false;
					}
					if (!ipv6.equals(_that.ipv6)) {
						return false;
					}
				}
			}
			{
				final boolean _this_present_uri = uri != null;
				final boolean _that_present_uri = _that.uri != null;
				if (_this_present_uri || _that_present_uri) {
					if (!(_this_present_uri && _that_present_uri)) {
						return false;
					}
					if (!uri.equals(_that.uri)) {
						return false;
					}
				}
			}
			{
				// Example: a.unsecurePort = 80 assigned directly and b left at 0, with neither
				// flagged, so this block is passed and the two can still be equal.
				final boolean _this_present_unsecurePort = __isset_vector[0];
				final boolean _that_present_unsecurePort = _that.__isset_vector[0];
				if (_this_present_unsecurePort || _that_present_unsecurePort) {
					if (!(_this_present_unsecurePort && _that_present_unsecurePort)) {
						return false;
					}
					if (unsecurePort != _that.unsecurePort) {
						return false;
					}
				}
			}
			{
				final boolean _this_present_securePort = __isset_vector[1];
				final boolean _that_present_securePort = _that.__isset_vector[1];
				if (_this_present_securePort || _that_present_securePort) {
					if (!(_this_present_securePort && _that_present_securePort)) {
						return false;
					}
					if (securePort != _that.securePort) {
						return false;
					}
				}
			}

			return true;
		}
		return false;
	}

	/*
	 * This is used to add this object to a hash set, or create a key for a hash
	 * map.
	 */

	@Override
	public int hashCode() {
		final org.apache.commons.lang.builder.HashCodeBuilder _h = new org.apache.commons.lang.builder.HashCodeBuilder();

		{
			// The presence flag is appended before the value, so an absent field still
			// contributes, and Routes that equals accepts hash alike.
			final boolean _present = hardwareAddr != null;
			_h.append(_present);
			if (_present) {
				_h.append(hardwareAddr);
			}
		}
		{
			final boolean _present = ipv4 != null;
			_h.append(_present);
			if (_present) {
				_h.append(ipv4);
			}
		}
		{
			final boolean _present = ipv6 != null;
			_h.append(_present);
			if (_present) {
				_h.append(ipv6);
			}
		}
		{
			final boolean _present = uri != null;
			_h.append(_present);
			if (_present) {
				_h.append(uri);
			}
		}
		{
			// An unflagged port's value is left out of the hash, matching equals, which ignores
			// it.
			final boolean _present = __isset_vector[0];
			_h.append(_present);
			if (_present) {
				_h.append(unsecurePort);
			}
		}
		{
			final boolean _present = __isset_vector[1];
			_h.append(_present);
			if (_present) {
				_h.append(securePort);
			}
		}

		return _h.toHashCode();
	}

	/*
	 * Returns a debugging string that represents this object.
	 */

	@Override
	public String toString() {
		final StringBuffer _sb = new StringBuffer("Route(");
		// first tracks whether any field has been written yet, so ", " appears only between
		// fields. Example: only uri "x" set and setSecurePort(8443) called gives Route(uri:x,
		// securePort:8443).
		boolean first = true;

		{
			if (hardwareAddr != null) {
				_sb.append("hardwareAddr:");
				if (hardwareAddr == null) {
					_sb.append("null");
				} else {
					_sb.append(hardwareAddr);
				}
				first = false;
			}
		}

		{
			if (ipv4 != null) {
				if (!first) {
					_sb.append(", ");
				}
				_sb.append("ipv4:");
				if (ipv4 == null) {
					_sb.append("null");
				} else {
					_sb.append(ipv4);
				}
				first = false;
			}
		}

		{
			if (ipv6 != null) {
				if (!first) {
					_sb.append(", ");
				}
				_sb.append("ipv6:");
				if (ipv6 == null) {
					_sb.append("null");
				} else {
					_sb.append(ipv6);
				}
				first = false;
			}
		}

		{
			if (uri != null) {
				if (!first) {
					_sb.append(", ");
				}
				_sb.append("uri:");
				if (uri == null) {
					_sb.append("null");
				} else {
					_sb.append(uri);
				}
				first = false;
			}
		}

		{
			// Ports are printed only when flagged, whatever value the field holds.
			if (__isset_vector[0]) {
				if (!first) {
					_sb.append(", ");
				}
				_sb.append("unsecurePort:");
				_sb.append(unsecurePort);
				first = false;
			}
		}

		{
			if (__isset_vector[1]) {
				if (!first) {
					_sb.append(", ");
				}
				_sb.append("securePort:");
				_sb.append(securePort);
				first = false;
			}
		}

		_sb.append(")");
		return _sb.toString();
	}
}
