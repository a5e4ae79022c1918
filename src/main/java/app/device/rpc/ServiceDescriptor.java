package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Struct with an optional Description in field 1 and an optional list of strings in field 2;
 * read-only here, with no write method.
 */
public final class ServiceDescriptor implements Serializable {

    public Description service;
    public ArrayList values;

    static {
        // These headers are built and discarded; they match the ids and types that read expects.
        new protocol.FieldHeader((byte) 12, (short) 1);
        new protocol.FieldHeader((byte) 15, (short) 2);
    }

    public final void read(protocol.Protocol iprot) throws support.ConnectionException {
        iprot.readStructBegin();
        while (true) {
            protocol.FieldHeader field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        service = new Description();
                        service.read(iprot);
                    } else {
                        protocol.ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        {
                            protocol.ListHeader listHeader = iprot.readListBegin();
                            // Each field 2 starts a new list, so only the last occurrence is kept.
                            values = new ArrayList<String>();
                            for (int j = 0; j < listHeader.size; j++) {
                                String item;
                                item = iprot.readString();
                                values.add(item);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        protocol.ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    protocol.ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }
}
