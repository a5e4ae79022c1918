/*
 * Holds a list of ActivityTracker entries and converts it to and from a Thrift protocol stream as
 * a struct with a single field, id 1. read and write mirror each other. write emits field 1 as a
 * list of structs only when the list is non-null. read rebuilds the list by handing each element
 * to ActivityTracker.read. equals, hashCode and toString all treat a null list as a state distinct
 * from an empty one.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DescriptionList implements Serializable {

    /**
     * Pairs field id 1 with Thrift type code 15 (list). write passes it to writeFieldBegin, so
     * this id and type must match the case that read accepts.
     */
    public static final org.apache.thrift.protocol.TField servicesDesc = new org.apache.thrift.protocol.TField("", (byte) 15, (short) 1);

    public List<ActivityTracker> services;

    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
            // Type 0 is the Thrift stop marker that closes the struct. Fields may arrive in any
            // order, and if field 1 never appears the list keeps whatever value it already had.
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case 1:
                    // Field 1 is accepted only as a list. Any other type is skipped so the reader
                    // stays positioned at the next field header instead of failing.
                    if (field.type == 15) {
                        {
                            org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                            // A new list replaces any earlier one, so reading twice into one
                            // object keeps only the last list. A header size of 0 gives an empty,
                            // non-null list.
                            services = new ArrayList<ActivityTracker>();
                            for (int j = 0; j < listHeader.size; j++) {
                                ActivityTracker item;
                                item = new ActivityTracker();
                                item.read(iprot);
                                services.add(item);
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

    public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());

        if (this.services != null) {
            oprot.writeFieldBegin(servicesDesc);
            {
                // The header declares element type 12 (struct) and the list's current size, so
                // every element must write itself as one struct.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.services.size()));
                for (ActivityTracker item : this.services) {
                    item.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The stop marker is what read's type-0 check waits for; without it the reader would run
        // past the struct.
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
            // Both null counts as equal, exactly one null as unequal, and otherwise the lists are
            // compared element by element. For example, null and an empty list are unequal.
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
        org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();
        // The presence flag goes in first, so a null list and an empty list contribute different
        // input to the hash.
        builder.append(this.services != null);
        if (this.services != null) {
            builder.append(this.services);
        }
        return builder.toHashCode();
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
