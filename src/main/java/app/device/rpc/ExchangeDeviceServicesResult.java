/*
 * Field descriptor for the exchangeDeviceServices reply's success value: id 0, struct type.
 */
package app.device.rpc;

import java.io.Serializable;

public final class ExchangeDeviceServicesResult implements Serializable {
    public static final org.apache.thrift.protocol.TField successField = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 0);
}
