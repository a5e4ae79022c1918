/*
 * Holds the decoded arguments of a remoteServicesLost call. DeviceServiceProcessor creates an
 * instance, calls read on the input protocol and passes device, services and channelId to the
 * handler's removeServices. A field is set only when it arrives with the expected wire type, so
 * absent or mistyped fields stay null.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;

public final class RemoteServicesLostArgs implements Serializable {
    public Device device;
    public String channelId;
    /**
     * A raw list of ActivityTracker entries built by read, which stays null unless field 2 arrived
     * as a list.
     */
    public ArrayList services;

    static {
        // The wire layout that read expects: id 1 is a struct (12), id 2 is a list (15) and id 3
        // is a string (11).
        new org.apache.thrift.protocol.TField("", (byte) 12, (short) 1);
        new org.apache.thrift.protocol.TField("", (byte) 15, (short) 2);
        new org.apache.thrift.protocol.TField("", (byte) 11, (short) 3);
    }

    /**
     * Consumes the struct through its STOP field and struct end, then returns. The caller reads
     * the message end.
     */
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
        protocol.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            byte fieldType = field.type;
            if (fieldType == 0) {
                protocol.readStructEnd();
                return;
            }
            // Unknown ids and known ids with a mismatched type are skipped, and a later duplicate
            // id replaces the earlier value.
            switch (field.id) {
                case 1:
                    if (fieldType != 12) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, fieldType);
                        break;
                    } else {
                        this.device = new Device();
                        this.device.read(protocol);
                        break;
                    }
                case 2:
                    if (fieldType != 15) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, fieldType);
                        break;
                    } else {
                        org.apache.thrift.protocol.TList list = protocol.readListBegin();
                        this.services = new ArrayList();
                        // One ActivityTracker is read per declared list element. For example, a
                        // size of 3 reads three structs in wire order.
                        for (int i = 0; i < list.size; i++) {
                            ActivityTracker description = new ActivityTracker();
                            description.read(protocol);
                            this.services.add(description);
                        }
                        protocol.readListEnd();
                        break;
                    }
                case 3:
                    if (fieldType != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, fieldType);
                        break;
                    } else {
                        this.channelId = protocol.readString();
                        break;
                    }
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(protocol, fieldType);
                    break;
            }
            protocol.readFieldEnd();
        }
    }
}
