/*
 * Reads a two-field struct from a Thrift protocol stream. Field 1 is an ActivityTracker struct,
 * decoded by ActivityTracker.read. Field 2 is a list of strings. Unknown ids and mismatched types
 * are skipped, and absent fields keep their current values.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;

public final class ServiceDescriptor implements Serializable {

    public ActivityTracker service;
    public ArrayList values;

    static {
        new org.apache.thrift.protocol.TField("", (byte) 12, (short) 1);
        new org.apache.thrift.protocol.TField("", (byte) 15, (short) 2);
    }

    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // Each occurrence of field 1 creates a new ActivityTracker, replacing any
                        // earlier one.
                        service = new ActivityTracker();
                        service.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        {
                            org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                            // The raw list is filled only with strings. A header size of 0 gives
                            // an empty, non-null list, and a second occurrence of field 2 replaces
                            // the first list.
                            values = new ArrayList<String>();
                            for (int j = 0; j < listHeader.size; j++) {
                                String item;
                                item = iprot.readString();
                                values.add(item);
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
