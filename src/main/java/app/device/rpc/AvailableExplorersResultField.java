/*
 * Holds the list-typed (type 15) field header with id 0 that wraps the list of explorer name
 * strings in the getAvailableExplorers reply.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class AvailableExplorersResultField implements Serializable {
    public static final TField
        FIELD_DESC = new TField("", (byte) 15, (short)0);
}
