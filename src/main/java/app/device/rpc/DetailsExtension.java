package app.device.rpc;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Nested struct of DeviceDetails (field 7): a short in field 1 and a string map in field 2; read
 * and written by Device.
 */
public final class DetailsExtension implements Serializable {

    public static final org.apache.thrift.protocol.TField field1Desc = new org.apache.thrift.protocol.TField("", (byte) 6, (short) 1);
    public static final org.apache.thrift.protocol.TField field2Desc = new org.apache.thrift.protocol.TField("", (byte) 13, (short) 2);

    public short field1;
    public HashMap<String, String> field2;

    // set flags: [0] field1
    public final boolean[] __isset_vector = new boolean[1];

    public DetailsExtension() {
    }
}
