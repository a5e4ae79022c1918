package app.device.rpc;

import java.io.Serializable;

/**
 * Struct in Device field 4: six optional strings (fields 1-6) and an optional DetailsExtension
 * (field 7); read and written by Device.
 */
public final class DeviceDetails implements Serializable {

    public static final org.apache.thrift.protocol.TField field1Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 1);
    public static final org.apache.thrift.protocol.TField field2Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 2);
    public static final org.apache.thrift.protocol.TField field3Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 3);
    public static final org.apache.thrift.protocol.TField field4Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 4);
    public static final org.apache.thrift.protocol.TField field5Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 5);
    public static final org.apache.thrift.protocol.TField field6Desc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 6);
    public static final org.apache.thrift.protocol.TField field7Desc = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 7);

    public String field1;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public DetailsExtension field7;

    public DeviceDetails() {
    }

    public DeviceDetails(DeviceDetails other) {
        this.field1 = other.field1;
        this.field2 = other.field2;
        this.field3 = other.field3;
        this.field4 = other.field4;
        this.field5 = other.field5;
        this.field6 = other.field6;
        this.field7 = other.field7;
    }

    public final boolean isEqualTo(DeviceDetails obj) {
        if (obj == null) return false;
        return java.util.Objects.equals(this.field1, obj.field1)
                && java.util.Objects.equals(this.field2, obj.field2)
                && java.util.Objects.equals(this.field3, obj.field3)
                && java.util.Objects.equals(this.field4, obj.field4)
                && java.util.Objects.equals(this.field5, obj.field5)
                && java.util.Objects.equals(this.field6, obj.field6)
                && java.util.Objects.equals(this.field7, obj.field7);
    }
}
