package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Struct holding a single optional list of Description values; a null list means the field is
 * absent, not empty.
 */
public final class DescriptionList implements Serializable {

    public static final protocol.FieldHeader servicesDesc = new protocol.FieldHeader((byte) 15, (short) 1);

    public List<Description> services;

    public final void read(protocol.Protocol iprot) throws support.ConnectionException {
        iprot.readStructBegin();
        while (true) {
            protocol.FieldHeader field = iprot.readFieldBegin();
            // Type 0 marks the field stop, so the struct ends here whatever ids came before.
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 15) {
                        {
                            protocol.ListHeader listHeader = iprot.readListBegin();
                            // A fresh list replaces any earlier one, so a repeated field 1 keeps
                            // only the last occurrence.
                            services = new ArrayList<Description>();
                            for (int j = 0; j < listHeader.size; j++) {
                                Description item;
                                item = new Description();
                                item.read(iprot);
                                services.add(item);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        // A field 1 with the wrong wire type is skipped rather than failing,
                        // leaving services unchanged.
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

    public final void write(protocol.Protocol oprot) throws support.ConnectionException {
        oprot.writeStructBegin();

        // Field 1 is written only when non-null; an empty list is still written, so null and empty
        // survive a round trip as distinct values.
        if (this.services != null) {
            oprot.writeFieldBegin(servicesDesc);
            {
                oprot.writeListBegin(new protocol.ListHeader((byte) 12, this.services.size()));
                for (Description item : this.services) {
                    item.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof DescriptionList) {
            DescriptionList temp = (DescriptionList) obj;
            boolean this_present = this.services != null;
            boolean that_present = temp.services != null;
            // Two null lists are equal; one null and one empty list are not.
            if (this_present || that_present) {
                if (this_present && that_present) {
                    if (!this.services.equals(temp.services)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        support.HashBuilder builder = new support.HashBuilder();
        // The presence flag goes in first so a null list and an empty list hash differently.
        builder.appendBoolean(this.services != null);
        if (this.services != null) {
            builder.appendObject(this.services);
        }
        return builder.hash;
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer("DescriptionList(services:");
        if (this.services == null) {
            buffer.append("null");
        } else {
            buffer.append(this.services);
        }
        buffer.append(")");
        return buffer.toString();
    }
}
