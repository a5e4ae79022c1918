/*
 * Declares two Thrift field descriptors with empty names: id 1 of struct type and id 2 of string
 * type.
 */
package app.device.rpc;

import java.io.Serializable;

public final class ServiceInfoFields implements Serializable {
    public static final org.apache.thrift.protocol.TField deviceField = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 1);
    public static final org.apache.thrift.protocol.TField nameField = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 2);
}
