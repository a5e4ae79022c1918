/*
 * Reads a three-field argument struct from a Thrift protocol stream: a bool, an i32 and a list of
 * strings. Presence of the two primitives is recorded in __isset_vector, while a null tags list
 * marks that field as absent. Unknown ids and mismatched types are skipped.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;

public final class SetDiscoverableArgs implements Serializable {

    /**
     * Defaults to false. Only __isset_vector[0] tells a default apart from a false read from the
     * stream.
     */
    public boolean enabled;
    /**
     * Defaults to 0. Only __isset_vector[1] tells a default apart from a 0 read from the stream.
     */
    public int priority;
    /**
     * Has no presence flag. null means field 3 has not been read, and an empty list means it
     * arrived with no entries.
     */
    public ArrayList tags;

    // set flags: [0] enabled, [1] priority
    public final boolean[] __isset_vector = new boolean[2];

    static {
        new org.apache.thrift.protocol.TField("", (byte) 2, (short) 1);
        new org.apache.thrift.protocol.TField("", (byte) 8, (short) 2);
        new org.apache.thrift.protocol.TField("", (byte) 15, (short) 3);
    }

    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker. Flags already set are never cleared, so reading into a
            // reused object keeps earlier presence.
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 2) {
                        this.enabled = iprot.readBool();
                        // The flag is set only when a bool (type 2) was actually read.
                        this.__isset_vector[0] = true;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.priority = iprot.readI32();
                        this.__isset_vector[1] = true;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 15) {
                        {
                            org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                            // A new list replaces any earlier one, and each element is read as a
                            // string in stream order.
                            tags = new ArrayList<String>();
                            for (int j = 0; j < listHeader.size; j++) {
                                String item;
                                item = iprot.readString();
                                tags.add(item);
                            }
                            iprot.readListEnd();
                        }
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
