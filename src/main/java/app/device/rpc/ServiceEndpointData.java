/*
 * Groups a device, one service description and a list of channel ids into a single value with
 * field-by-field equality, hashing and a text form. Its static field descriptors are the ones
 * ServiceMessages uses to write each entry of a servicesUpdate endpoint list, and only non-null
 * members are emitted.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.List;

public final class ServiceEndpointData implements Serializable {
    /**
     * Ids 1 and 2 are structs (type 12), and id 3 is a list (type 15) that ServiceMessages fills
     * with strings.
     */
    public static final org.apache.thrift.protocol.TField deviceField = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 1);
    public static final org.apache.thrift.protocol.TField serviceDescriptionField = new org.apache.thrift.protocol.TField("", (byte) 12, (short) 2);
    public static final org.apache.thrift.protocol.TField channelIdsField = new org.apache.thrift.protocol.TField("", (byte) 15, (short) 3);
    public Device device;
    public ActivityTracker serviceDescription;
    public List<String> channelIds;

    public ServiceEndpointData() {
    }

    /**
     * Stores the given references as they are. Any of them may be null, and the other methods
     * treat null as an absent field.
     */
    public ServiceEndpointData(Device device, ActivityTracker serviceDescription, List<String> channelIds) {
        this();
        this.device = device;
        this.serviceDescription = serviceDescription;
        this.channelIds = channelIds;
    }

    /**
     * Two instances are equal when each field is either null on both sides or present on both and
     * equal. Devices compare with isEqualTo, descriptions with matchesDescription, and channel
     * lists with List.equals, so channel order matters. For example, with the same device and
     * description, [x, y] does not equal [y, x].
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ServiceEndpointData) {
            ServiceEndpointData serviceEndpointData = (ServiceEndpointData) obj;
            Device device = this.device;
            boolean hasDevice = device != null;
            Device device2 = serviceEndpointData.device;
            boolean otherHasDevice = device2 != null;
            if ((!hasDevice && !otherHasDevice) || (hasDevice && otherHasDevice && device.isEqualTo(device2))) {
                ActivityTracker description = this.serviceDescription;
                boolean hasDescription = description != null;
                ActivityTracker description2 = serviceEndpointData.serviceDescription;
                boolean otherHasDescription = description2 != null;
                if ((!hasDescription && !otherHasDescription) || (hasDescription && otherHasDescription && description.matchesDescription(description2))) {
                    List<String> list = this.channelIds;
                    boolean hasChannelIds = list != null;
                    List<String> list2 = serviceEndpointData.channelIds;
                    boolean otherHasChannelIds = list2 != null;
                    if ((!hasChannelIds && !otherHasChannelIds) || (hasChannelIds && otherHasChannelIds && list.equals(list2))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Appends a presence flag before each non-null field, so a null field and a present one feed
     * different values into the hash. Present fields are hashed with their own hashCode, not with
     * isEqualTo or matchesDescription.
     */
    @Override
    public final int hashCode() {
        org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();
        boolean hasDevice = this.device != null;
        builder.append(hasDevice);
        if (hasDevice) {
            builder.append(this.device);
        }
        boolean hasDescription = this.serviceDescription != null;
        builder.append(hasDescription);
        if (hasDescription) {
            builder.append(this.serviceDescription);
        }
        boolean hasChannelIds = this.channelIds != null;
        builder.append(hasChannelIds);
        if (hasChannelIds) {
            builder.append(this.channelIds);
        }
        return builder.toHashCode();
    }

    /**
     * Absent fields print as the literal null. For example, an instance built with the no-argument
     * constructor prints ServiceEndpointData(device:null, serviceDescription:null,
     * channelIds:null).
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("ServiceEndpointData(");
        stringBuffer.append("device:");
        Device device = this.device;
        if (device == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(device);
        }
        stringBuffer.append(", ");
        stringBuffer.append("serviceDescription:");
        ActivityTracker description = this.serviceDescription;
        if (description == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(description);
        }
        stringBuffer.append(", ");
        stringBuffer.append("channelIds:");
        List<String> list = this.channelIds;
        if (list == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(list);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
