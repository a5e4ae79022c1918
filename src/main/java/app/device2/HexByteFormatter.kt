/*
 * Formats a byte as two lowercase hex digits, so -1 becomes "ff".
 */
package app.device2

internal val HexByteFormatter = { byte: Byte ->
    "%02x".format(byte)
}
