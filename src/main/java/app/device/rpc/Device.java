/*
 * Describes a device record with nine numbered fields and converts it to and from a Thrift
 * protocol stream. read walks the incoming fields by id and decodes the nested DeviceDetails,
 * DetailsExtension and Route structs itself. write emits the same nested layout, so the two
 * methods must change together. __isset_vector tracks presence for the two int fields. For
 * deviceType, read and setDeviceType set its flag, but write, isEqualTo and hashCode ignore that
 * flag. The extProtocolVersion flag, by contrast, gates writing, equality, hashing and toString.
 * The copy constructor, routeCount and putRoute work on the same public fields.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Device implements Serializable {

    /**
     * Each descriptor pairs a Thrift type code with the field id that read switches on. The codes
     * are 11 string, 8 i32, 12 struct and 13 map. For example, routes is id 5 with type 13, and
     * read accepts id 5 only with that type.
     */
    public static final org.apache.thrift.protocol.TField friendlyNameDesc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 1);
    public static final org.apache.thrift.protocol.TField uuidDesc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 2);
    public static final org.apache.thrift.protocol.TField deviceTypeDesc = new org.apache.thrift.protocol.TField("", (byte) 8, (short) 3);
    public static final org.apache.thrift.protocol.TField exInfoDesc = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 4);
    public static final org.apache.thrift.protocol.TField routesDesc = new org.apache.thrift.protocol.TField("", (byte) 13, (short) 5);
    public static final org.apache.thrift.protocol.TField accountHintDesc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 6);
    public static final org.apache.thrift.protocol.TField familyHintDesc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 7);
    public static final org.apache.thrift.protocol.TField cdsIdDesc = new org.apache.thrift.protocol.TField("", (byte) 11, (short) 8);
    public static final org.apache.thrift.protocol.TField extProtocolVersionDesc = new org.apache.thrift.protocol.TField("", (byte) 8, (short) 9);

    public String friendlyName;
    public String uuid;
    /**
     * write and isEqualTo always treat this as present, so a device whose type was never set goes
     * out and compares as 0.
     */
    public int deviceType;
    public DeviceDetails exInfo;
    /**
     * The map is raw. read and putRoute store String keys with Route values, while the copy
     * constructor and write cast entries back to those types. Entries of any other type therefore
     * throw ClassCastException there.
     */
    public HashMap routes;
    public String accountHint;
    public String familyHint;
    public String cdsId;
    /**
     * Meaningful only while __isset_vector[1] is true. Assigning the field directly leaves the
     * flag false, and write then drops the value.
     */
    public int extProtocolVersion;

    // set flags: [0] deviceType, [1] extProtocolVersion
    public final boolean[] __isset_vector = new boolean[2];

    /**
     * Leaves every reference null, both ints 0 and both flags false. Writing such an object emits
     * only deviceType as 0 followed by the stop marker.
     */
    public Device() {
    }

    public Device(Device other) {
        // The presence flags are copied first so that the copy serializes and compares its int
        // fields exactly as the source does.
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, __isset_vector.length);
        // Strings are immutable, so sharing the reference is enough.
        if (other.friendlyName != null) this.friendlyName = other.friendlyName;
        if (other.uuid != null) this.uuid = other.uuid;
        this.deviceType = other.deviceType;
        // The details go through the DeviceDetails copy constructor, so the two devices do not
        // share one exInfo object.
        if (other.exInfo != null) this.exInfo = new DeviceDetails(other.exInfo);
        if (other.routes != null) {
            this.routes = new HashMap();
            // The copy gets a new map. Keys are shared and each Route value passes through the
            // Route copy constructor, so putRoute on one device never changes the other's map.
            for (Iterator it = other.routes.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Route value = (Route) entry.getValue();
                Route copy = new Route(value);
                this.routes.put(key, copy);
            }
        }
        if (other.accountHint != null) this.accountHint = other.accountHint;
        if (other.familyHint != null) this.familyHint = other.familyHint;
        if (other.cdsId != null) this.cdsId = other.cdsId;
        this.extProtocolVersion = other.extProtocolVersion;
    }

    /**
     * Compares fields in id order and returns false at the first mismatch. For reference fields,
     * both null is equal and exactly one null is unequal. Unlike equals, it takes a Device
     * directly and rejects only null.
     */
    public final boolean isEqualTo(Device obj) {
        if (obj == null) return false;
        boolean this_present_friendlyName = this.friendlyName != null;
        boolean that_present_friendlyName = obj.friendlyName != null;
        if (this_present_friendlyName || that_present_friendlyName) {
            if (this_present_friendlyName && that_present_friendlyName) {
                if (!this.friendlyName.equals(obj.friendlyName)) return false;
            } else {
                return false;
            }
        }
        boolean this_present_uuid = this.uuid != null;
        boolean that_present_uuid = obj.uuid != null;
        if (this_present_uuid || that_present_uuid) {
            if (this_present_uuid && that_present_uuid) {
                if (!this.uuid.equals(obj.uuid)) return false;
            } else {
                return false;
            }
        }
        // Presence is forced to true, so the deviceType flag is ignored. A device that never had
        // setDeviceType called equals one explicitly set to 0.
        boolean this_present_deviceType = true;
        boolean that_present_deviceType = true;
        if (this_present_deviceType || that_present_deviceType) {
            if (this_present_deviceType && that_present_deviceType) {
                if (this.deviceType != obj.deviceType) return false;
            } else {
                return false;
            }
        }
        boolean this_present_exInfo = this.exInfo != null;
        boolean that_present_exInfo = obj.exInfo != null;
        if (this_present_exInfo || that_present_exInfo) {
            if (this_present_exInfo && that_present_exInfo) {
                // Details are compared with DeviceDetails.isEqualTo rather than equals.
                if (!this.exInfo.isEqualTo(obj.exInfo)) return false;
            } else {
                return false;
            }
        }
        boolean this_present_routes = this.routes != null;
        boolean that_present_routes = obj.routes != null;
        if (this_present_routes || that_present_routes) {
            if (this_present_routes && that_present_routes) {
                // Map equality compares key sets and uses Route.equals on each value.
                if (!this.routes.equals(obj.routes)) return false;
            } else {
                return false;
            }
        }
        boolean this_present_accountHint = this.accountHint != null;
        boolean that_present_accountHint = obj.accountHint != null;
        if (this_present_accountHint || that_present_accountHint) {
            if (this_present_accountHint && that_present_accountHint) {
                if (!this.accountHint.equals(obj.accountHint)) return false;
            } else {
                return false;
            }
        }
        boolean this_present_familyHint = this.familyHint != null;
        boolean that_present_familyHint = obj.familyHint != null;
        if (this_present_familyHint || that_present_familyHint) {
            if (this_present_familyHint && that_present_familyHint) {
                if (!this.familyHint.equals(obj.familyHint)) return false;
            } else {
                return false;
            }
        }
        boolean this_present_cdsId = this.cdsId != null;
        boolean that_present_cdsId = obj.cdsId != null;
        if (this_present_cdsId || that_present_cdsId) {
            if (this_present_cdsId && that_present_cdsId) {
                if (!this.cdsId.equals(obj.cdsId)) return false;
            } else {
                return false;
            }
        }
        // Presence comes from the flag, not the value. For example, a device after
        // setExtProtocolVersion(0) and a new Device both hold 0, but their flags differ (true and
        // false), so the result is false.
        boolean this_present_extProtocolVersion = this.__isset_vector[1];
        boolean that_present_extProtocolVersion = obj.__isset_vector[1];
        if (this_present_extProtocolVersion || that_present_extProtocolVersion) {
            if (this_present_extProtocolVersion && that_present_extProtocolVersion) {
                if (this.extProtocolVersion != obj.extProtocolVersion) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * A null map reports 0, so callers cannot tell an absent route map from an empty one.
     */
    public final int routeCount() {
        return (this.routes == null) ? 0 : this.routes.size();
    }

    /**
     * Creates the map lazily on the first put. A repeated key replaces the earlier route, and
     * HashMap accepts a null key.
     */
    public final void putRoute(String key, Route val) {
        if (this.routes == null) {
            this.routes = new HashMap();
        }
        this.routes.put(key, val);
    }

    /**
     * Reads field headers until the stop marker, in any order. Absent fields keep their current
     * values, and presence flags are only ever set, never cleared, so reading into a reused object
     * can mix old and new data. Fields with an unknown id or an unexpected type are skipped.
     */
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
                    // Only a string (type 11) is accepted for id 1. A mismatched type is skipped
                    // so the stream stays aligned on the next header.
                    if (field.type == 11) {
                        this.friendlyName = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.uuid = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        this.deviceType = iprot.readI32();
                        // The flag is set only when a value was actually read, which keeps it in
                        // step with setDeviceType.
                        this.__isset_vector[0] = true;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    // The details struct is decoded here field by field rather than through a read
                    // method on DeviceDetails. Its layout must match the nested block that write
                    // emits.
                    if (field.type == 12) {
                        DeviceDetails details = new DeviceDetails();
                        // exInfo is assigned before its contents are parsed. If the protocol
                        // throws partway through, the device is left holding a partly filled
                        // DeviceDetails.
                        exInfo = details;
                        iprot.readStructBegin();
                        while (true) {
                            org.apache.thrift.protocol.TField detailsField = iprot.readFieldBegin();
                            if (detailsField.type == 0) {
                                iprot.readStructEnd();
                                // This break leaves only the inner loop. Control then reaches the
                                // outer switch's break and readFieldEnd for field 4.
                                break;
                            }
                            switch (detailsField.id) {
                                case 1:
                                    // Ids 1 to 6 of the details struct are all strings, handled by
                                    // the same accept-or-skip pattern as the outer fields.
                                    if (detailsField.type == 11) {
                                        details.field1 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 2:
                                    if (detailsField.type == 11) {
                                        details.field2 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 3:
                                    if (detailsField.type == 11) {
                                        details.field3 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 4:
                                    if (detailsField.type == 11) {
                                        details.field4 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 5:
                                    if (detailsField.type == 11) {
                                        details.field5 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 6:
                                    if (detailsField.type == 11) {
                                        details.field6 = iprot.readString();
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                case 7:
                                    // Id 7 is itself a struct, so a third nested loop reads the
                                    // extension with its own stop check.
                                    if (detailsField.type == 12) {
                                        DetailsExtension extension = new DetailsExtension();
                                        details.field7 = extension;
                                        iprot.readStructBegin();
                                        while (true) {
                                            org.apache.thrift.protocol.TField extensionField = iprot.readFieldBegin();
                                            if (extensionField.type == 0) {
                                                iprot.readStructEnd();
                                                break;
                                            }
                                            switch (extensionField.id) {
                                                case 1:
                                                    // Type 6 is i16. The extension's flag 0 records that
                                                    // the value came from the stream.
                                                    if (extensionField.type == 6) {
                                                        extension.field1 = iprot.readI16();
                                                        extension.__isset_vector[0] = true;
                                                    } else {
                                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, extensionField.type);
                                                    }
                                                    break;
                                                case 2:
                                                    if (extensionField.type == 13) {
                                                        // This is a string-to-string map placed in a fresh
                                                        // HashMap. A repeated key keeps the last value, so
                                                        // the resulting size can be smaller than the
                                                        // header's size.
                                                        org.apache.thrift.protocol.TMap entriesHeader = iprot.readMapBegin();
                                                        extension.field2 = new HashMap<>();
                                                        for (int j = 0; j < entriesHeader.size; j++) {
                                                            String key = iprot.readString();
                                                            String value = iprot.readString();
                                                            extension.field2.put(key, value);
                                                        }
                                                        iprot.readMapEnd();
                                                    } else {
                                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, extensionField.type);
                                                    }
                                                    break;
                                                default:
                                                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, extensionField.type);
                                                    break;
                                            }
                                            iprot.readFieldEnd();
                                        }
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    }
                                    break;
                                default:
                                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, detailsField.type);
                                    break;
                            }
                            iprot.readFieldEnd();
                        }
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 13) {
                        {
                            // The header gives the entry count. Each entry is a string key
                            // followed by a Route struct decoded in place, and the new map
                            // replaces any previous routes.
                            org.apache.thrift.protocol.TMap routesHeader = iprot.readMapBegin();
                            routes = new HashMap();
                            for (int j = 0; j < routesHeader.size; j++) {
                                String key;
                                key = iprot.readString();
                                // Each entry gets a new Route. String fields missing from the
                                // stream stay null, and ports stay unflagged.
                                Route route = new Route();
                                iprot.readStructBegin();
                                while (true) {
                                    org.apache.thrift.protocol.TField routeField = iprot.readFieldBegin();
                                    if (routeField.type == 0) {
                                        iprot.readStructEnd();
                                        break;
                                    }
                                    switch (routeField.id) {
                                        case 1:
                                            if (routeField.type == 11) {
                                                route.hardwareAddr = iprot.readString();
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        case 2:
                                            if (routeField.type == 11) {
                                                route.ipv4 = iprot.readString();
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        case 3:
                                            if (routeField.type == 11) {
                                                route.ipv6 = iprot.readString();
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        case 4:
                                            if (routeField.type == 11) {
                                                route.uri = iprot.readString();
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        case 5:
                                            if (routeField.type == 8) {
                                                // Route flag 0 tracks unsecurePort and flag 1 tracks
                                                // securePort. write checks the same flags, so a port
                                                // of 0 read from the stream is written back, while
                                                // an absent port stays absent.
                                                route.unsecurePort = iprot.readI32();
                                                route.__isset_vector[0] = true;
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        case 6:
                                            if (routeField.type == 8) {
                                                route.securePort = iprot.readI32();
                                                route.__isset_vector[1] = true;
                                            } else {
                                                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            }
                                            break;
                                        default:
                                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, routeField.type);
                                            break;
                                    }
                                    iprot.readFieldEnd();
                                }
                                // The route is stored only after its struct is fully read. For a
                                // repeated key the later entry wins, so routeCount can end up
                                // below the header size.
                                routes.put(key, route);
                            }
                            iprot.readMapEnd();
                        }
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.accountHint = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.familyHint = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.cdsId = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 8) {
                        // Setting flag 1 is what lets write, isEqualTo, hashCode and toString see
                        // this value.
                        this.extProtocolVersion = iprot.readI32();
                        this.__isset_vector[1] = true;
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

    /**
     * Marks deviceType as set, though write emits deviceType whether or not the flag is set.
     */
    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        this.__isset_vector[0] = true;
    }

    /**
     * Because the class is final, the instanceof check admits only Device instances, and the
     * comparison itself happens in isEqualTo.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Device) return isEqualTo((Device) obj);
        return false;
    }

    /**
     * Apart from read and the copy constructor, this is the only way to set flag 1, which write
     * requires before it emits extProtocolVersion.
     */
    public final void setExtProtocolVersion(int extProtocolVersion) {
        this.extProtocolVersion = extProtocolVersion;
        this.__isset_vector[1] = true;
    }

    /**
     * Emits fields in id order from 1 to 9. Null references and an unflagged extProtocolVersion
     * are left out, while deviceType is always written. Nested structs are written here directly,
     * mirroring read.
     */
    public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());

        if (this.friendlyName != null) {
            oprot.writeFieldBegin(friendlyNameDesc);
            oprot.writeString(this.friendlyName);
            oprot.writeFieldEnd();
        }
        if (this.uuid != null) {
            oprot.writeFieldBegin(uuidDesc);
            oprot.writeString(this.uuid);
            oprot.writeFieldEnd();
        }
        // No presence check is made here, so a deviceType that was never set is sent as 0.
        oprot.writeFieldBegin(deviceTypeDesc);
        oprot.writeI32(this.deviceType);
        oprot.writeFieldEnd();

        if (this.exInfo != null) {
            oprot.writeFieldBegin(exInfoDesc);
            DeviceDetails details = this.exInfo;
            // The details go out as a nested struct with an empty struct descriptor. Each string
            // field is written only if non-null.
            oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
            if (details.field1 != null) {
                oprot.writeFieldBegin(DeviceDetails.field1Desc);
                oprot.writeString(details.field1);
                oprot.writeFieldEnd();
            }
            if (details.field2 != null) {
                oprot.writeFieldBegin(DeviceDetails.field2Desc);
                oprot.writeString(details.field2);
                oprot.writeFieldEnd();
            }
            if (details.field3 != null) {
                oprot.writeFieldBegin(DeviceDetails.field3Desc);
                oprot.writeString(details.field3);
                oprot.writeFieldEnd();
            }
            if (details.field4 != null) {
                oprot.writeFieldBegin(DeviceDetails.field4Desc);
                oprot.writeString(details.field4);
                oprot.writeFieldEnd();
            }
            if (details.field5 != null) {
                oprot.writeFieldBegin(DeviceDetails.field5Desc);
                oprot.writeString(details.field5);
                oprot.writeFieldEnd();
            }
            if (details.field6 != null) {
                oprot.writeFieldBegin(DeviceDetails.field6Desc);
                oprot.writeString(details.field6);
                oprot.writeFieldEnd();
            }
            if (details.field7 != null) {
                oprot.writeFieldBegin(DeviceDetails.field7Desc);
                DetailsExtension extension = details.field7;
                oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                // The extension's field1 is written unconditionally, without checking the
                // extension's own presence flag.
                oprot.writeFieldBegin(DetailsExtension.field1Desc);
                oprot.writeI16(extension.field1);
                oprot.writeFieldEnd();
                if (extension.field2 != null) {
                    oprot.writeFieldBegin(DetailsExtension.field2Desc);
                    // The map header declares key and value type 11 (string) and the current entry
                    // count. Each entry writes its key, then its value.
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, extension.field2.size()));
                    for (Iterator it = extension.field2.entrySet().iterator(); it.hasNext();) {
                        Map.Entry entry = (Map.Entry) it.next();
                        oprot.writeString((String) entry.getKey());
                        oprot.writeString((String) entry.getValue());
                    }
                    oprot.writeMapEnd();
                    oprot.writeFieldEnd();
                }
                // The order stop, struct end, field end closes the extension and then field 7.
                // read's nested loop needs the stop marker before returning to the details fields.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
                oprot.writeFieldEnd();
            }
            // Closes the details struct and then field 4, in the same stop-then-end order.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeFieldEnd();
        }

        if (this.routes != null) {
            oprot.writeFieldBegin(routesDesc);
            {
                // The map header declares key type 11 and value type 12 with the map's size. Each
                // entry is a string key followed by a Route struct.
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 12, this.routes.size()));
                for (Iterator it = this.routes.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    oprot.writeString((String) entry.getKey());
                    Route route = (Route) entry.getValue();
                    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                    if (route.hardwareAddr != null) {
                        oprot.writeFieldBegin(Route.HARDWARE_ADDR_DESC);
                        oprot.writeString(route.hardwareAddr);
                        oprot.writeFieldEnd();
                    }
                    if (route.ipv4 != null) {
                        oprot.writeFieldBegin(Route.IPV4_DESC);
                        oprot.writeString(route.ipv4);
                        oprot.writeFieldEnd();
                    }
                    if (route.ipv6 != null) {
                        oprot.writeFieldBegin(Route.IPV6_DESC);
                        oprot.writeString(route.ipv6);
                        oprot.writeFieldEnd();
                    }
                    if (route.uri != null) {
                        oprot.writeFieldBegin(Route.URI_DESC);
                        oprot.writeString(route.uri);
                        oprot.writeFieldEnd();
                    }
                    // Ports go out only when their Route flags are set, matching how read sets
                    // them.
                    if (route.__isset_vector[0]) {
                        oprot.writeFieldBegin(Route.UNSECURE_PORT_DESC);
                        oprot.writeI32(route.unsecurePort);
                        oprot.writeFieldEnd();
                    }
                    if (route.__isset_vector[1]) {
                        oprot.writeFieldBegin(Route.SECURE_PORT_DESC);
                        oprot.writeI32(route.securePort);
                        oprot.writeFieldEnd();
                    }
                    // Each Route ends with its own stop marker, which read's per-route loop waits
                    // for before storing the entry.
                    oprot.writeFieldStop();
                    oprot.writeStructEnd();
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.accountHint != null) {
            oprot.writeFieldBegin(accountHintDesc);
            oprot.writeString(this.accountHint);
            oprot.writeFieldEnd();
        }
        if (this.familyHint != null) {
            oprot.writeFieldBegin(familyHintDesc);
            oprot.writeString(this.familyHint);
            oprot.writeFieldEnd();
        }
        if (this.cdsId != null) {
            oprot.writeFieldBegin(cdsIdDesc);
            oprot.writeString(this.cdsId);
            oprot.writeFieldEnd();
        }
        // Gated on the flag, so a value assigned without setExtProtocolVersion is not sent.
        if (this.__isset_vector[1]) {
            oprot.writeFieldBegin(extProtocolVersionDesc);
            oprot.writeI32(this.extProtocolVersion);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Feeds a presence boolean and then the value for each field, in the same order isEqualTo
     * compares them. exInfo and routes contribute their own hashCode values.
     */
    @Override
    public final int hashCode() {
        org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();

        builder.append(this.friendlyName != null);
        if (this.friendlyName != null) {
            builder.append(this.friendlyName);
        }
        builder.append(this.uuid != null);
        if (this.uuid != null) {
            builder.append(this.uuid);
        }
        // The constant true keeps the presence-then-value pattern, so deviceType always
        // contributes, in line with isEqualTo ignoring its flag.
        builder.append(true);
        if (true) {
            builder.append(this.deviceType);
        }
        builder.append(this.exInfo != null);
        if (this.exInfo != null) {
            builder.append(this.exInfo);
        }
        builder.append(this.routes != null);
        if (this.routes != null) {
            builder.append(this.routes);
        }
        builder.append(this.accountHint != null);
        if (this.accountHint != null) {
            builder.append(this.accountHint);
        }
        builder.append(this.familyHint != null);
        if (this.familyHint != null) {
            builder.append(this.familyHint);
        }
        builder.append(this.cdsId != null);
        if (this.cdsId != null) {
            builder.append(this.cdsId);
        }
        // The flag itself is hashed, so an unset version and one explicitly set to 0 feed
        // different input.
        builder.append(this.__isset_vector[1]);
        if (this.__isset_vector[1]) {
            builder.append(this.extProtocolVersion);
        }
        return builder.toHashCode();
    }

    /**
     * friendlyName, uuid and deviceType always appear. Other references appear only when non-null,
     * and extProtocolVersion only when flagged. For example, new Device() gives
     * "Device(friendlyName:null, uuid:null, deviceType:0)".
     */
    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer("Device(friendlyName:");
        if (this.friendlyName == null) {
            buffer.append("null");
        } else {
            buffer.append(this.friendlyName);
        }
        buffer.append(", uuid:");
        if (this.uuid == null) {
            buffer.append("null");
        } else {
            buffer.append(this.uuid);
        }
        buffer.append(", deviceType:");
        buffer.append(this.deviceType);
        if (this.exInfo != null) {
            buffer.append(", exInfo:");
            if (this.exInfo == null) {
                buffer.append("null");
            } else {
                buffer.append(this.exInfo);
            }
        }
        if (this.routes != null) {
            buffer.append(", routes:");
            if (this.routes == null) {
                buffer.append("null");
            } else {
                buffer.append(this.routes);
            }
        }
        if (this.accountHint != null) {
            buffer.append(", accountHint:");
            if (this.accountHint == null) {
                buffer.append("null");
            } else {
                buffer.append(this.accountHint);
            }
        }
        if (this.familyHint != null) {
            buffer.append(", familyHint:");
            if (this.familyHint == null) {
                buffer.append("null");
            } else {
                buffer.append(this.familyHint);
            }
        }
        if (this.cdsId != null) {
            buffer.append(", cdsId:");
            if (this.cdsId == null) {
                buffer.append("null");
            } else {
                buffer.append(this.cdsId);
            }
        }
        if (this.__isset_vector[1]) {
            buffer.append(", extProtocolVersion:");
            buffer.append(this.extProtocolVersion);
        }
        buffer.append(")");
        return buffer.toString();
    }
}
