package app.device.rpc;

import java.io.Serializable;

/**
 * Ways in which communication may be secured, as flag values.
 */
public final class EncryptionType implements org.apache.thrift.TEnum, Serializable {

	/**
	 * Values are bit flags (1, 2, 4, 8), so they can be combined by OR. 0 means no flag.
	 */
	public static final EncryptionType NO_ENCRYPTION = new EncryptionType(0);

	public static final EncryptionType EXTERNAL_ENCRYPTION = new EncryptionType(
			1);

	public static final EncryptionType SERVICE_ENCRYPTION = new EncryptionType(
			2);

	public static final EncryptionType INTERNAL_ENCRYPTION = new EncryptionType(
			4);

	public static final EncryptionType AUTHENTICATED = new EncryptionType(
			8);

	/*
	 * EXTERNAL_ENCRYPTION combined with AUTHENTICATED.
	 */

	public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(
			9);

	/*
	 * EncryptionType helper methods
	 */

	public final int value;

	/**
	 * The constructor is public and equality is by identity, so a new instance with the same value
	 * is not the same as a constant.
	 */
	public EncryptionType(final int value) {
		this.value = value;
	}

	/*
	 * Return the integer value of this enum
	 */

	@Override
	public int getValue() {
		return value;
	}

	/*
	 * Returns the constant with the given name, or null if there is none.
	 */

	public static EncryptionType findByName(final String name) {
		if ("NO_ENCRYPTION".equals(name)) {
			return NO_ENCRYPTION;
		} else if ("EXTERNAL_ENCRYPTION".equals(name)) {
			return EXTERNAL_ENCRYPTION;
		} else if ("SERVICE_ENCRYPTION".equals(name)) {
			return SERVICE_ENCRYPTION;
		} else if ("INTERNAL_ENCRYPTION".equals(name)) {
			return INTERNAL_ENCRYPTION;
		} else if ("AUTHENTICATED".equals(name)) {
			return AUTHENTICATED;
		} else if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
			return AUTHENTICATED_EXTERNAL_ENCRYPTION;
		}
		// Names match case-sensitively. An unknown name or null gives null.
		return null;
	}
}
