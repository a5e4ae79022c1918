/*
 * Supplies a constant struct-typed (type 12) field header with id 1, shared by every write of that
 * field instead of being built per call.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class GenericStructFieldTwo implements Serializable {
    public static final TField
        STRUCT_FIELD_DESC = new TField("", (byte) 12, (short)1);
}
